/*
 * Drives LBAds through its whole start-up and expects it both to show an interstitial and to
 * finish itself.
 */
package com.zenlenix.coldjustice.activities;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LBAdsTest {

	@Test
	public void showsTheInterstitialAndFinishes() {
		LBAds ads = Robolectric.buildActivity(LBAds.class).setup().get();

		// The stub InterstitialAd's show() logs a message starting "interstitial" under the Ads
		// tag, so a match proves show() was reached.
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("interstitial")));
		assertTrue(ads.isFinishing());
	}
}
