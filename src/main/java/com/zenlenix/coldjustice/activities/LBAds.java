/*
 * Only starts the interstitial load and finishes. The ad appears later from the onAdLoaded
 * listener that AdmobHandler attaches, with this activity as its context.
 */
package com.zenlenix.coldjustice.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenlenix.coldjustice.managers.AdmobHandler;

/**
 * Full-screen ad page: shows the interstitial and closes, revealing the screen below.
 */
public class LBAds extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AdmobHandler().loadInterstitial(this);
		finish();
	}
}
