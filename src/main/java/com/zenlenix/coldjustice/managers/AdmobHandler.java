/*
 * Thin wrapper over Google Mobile Ads calls, keeping no state between calls. loadAdmobBanner
 * configures a given AdView and requests an ad for it. loadInterstitial creates a new interstitial
 * on each call and shows it from its own onAdLoaded callback.
 */
package com.zenlenix.coldjustice.managers;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the ad banner of a screen and the full-screen ad, which is shown as soon as it has loaded.
 */
public class AdmobHandler {

	private static final String BANNER_UNIT_ID = "ADMOB_BANNER_UNIT_ID";
	private static final String INTERSTITIAL_UNIT_ID = "ADMOB_INTERSTITIAL_UNIT_ID";

	public void loadAdmobBanner(AdView adView) {
		// Size and unit id are set before loadAd, which sends the request using them.
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(BANNER_UNIT_ID);
		adView.loadAd(new AdRequest.Builder().build());
	}

	public void loadInterstitial(Activity activity) {
		final InterstitialAd interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);
		// Only onAdLoaded is overridden, so if the load fails nothing is shown and nothing is
		// reported.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
