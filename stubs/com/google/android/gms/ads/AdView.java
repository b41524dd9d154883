// Stand-in for Google Mobile Ads' banner AdView (the service is not rebuilt): a plain View whose load completes with no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * The real AdView is a ViewGroup.
 */
public class AdView extends View {

	private AdSize mAdSize;
	private String mAdUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		if (mAdSize == null || mAdUnitId == null) {
			throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
		}
		Log.i("Ads", "banner " + mAdUnitId + ": no ad to show");
	}
}
