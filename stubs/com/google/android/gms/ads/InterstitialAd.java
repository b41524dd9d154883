// Stand-in for Google Mobile Ads' InterstitialAd (the service is not rebuilt): a load reports loaded, show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

	private String mAdUnitId;
	private AdListener mAdListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (mAdListener != null) {
			// Immediate here; the real SDK reports the load later.
			mAdListener.onAdLoaded();
		}
	}

	public void show() {
		Log.i("Ads", "interstitial " + mAdUnitId + " shown");
	}
}
