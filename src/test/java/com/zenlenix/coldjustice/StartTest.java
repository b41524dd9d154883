/*
 * Tests app start-up. The launcher activity hands over to the main menu and finishes. The menu
 * sets the device id, loads stored grenades, turns offer-wall coins into grenades on resume, and
 * starts and ends a sale from a stored date. Each test runs on a fresh Robolectric application,
 * and resetState clears the static id, grenade count and timing fields that the menu writes.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;

import com.sponsorpay.sdk.android.publisher.SponsorPayPublisher;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.IO;
import com.zenlenix.constants.CJSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@After
	public void resetState() {
		CJGameSettings.DEVICE_ID = "";
		CJGameSettings.noOfGrenade = 0;
		CJGameConstants.MINUTES_PASSED = 0;
		CJGameConstants.dhm = "";
	}

	@Test
	public void launcherOpensTheMainMenuAndCloses() {
		StartGame start = Robolectric.buildActivity(StartGame.class).setup().get();

		assertEquals(MainMenu.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void menuSetsTheDeviceIdLoadsGrenadesAndCollectsOfferWallCoins() throws Exception {
		// Grenades are stored through IO, then the in-memory count is cleared so the menu has to
		// read the stored value back.
		IO.incrementUserGrenadesBy(app, 7);
		CJGameSettings.noOfGrenade = 0; // as after a restart of the process

		ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Installation.getIdentifier(app), CJGameSettings.DEVICE_ID);
		assertEquals(7, CJGameSettings.noOfGrenade);
		assertNull(ShadowToast.getLatestToast());

		// Three coins credited to the offer wall are expected to become three grenades on the next
		// resume, with a bonus toast; a second resume finds no new coins and adds nothing.
		SponsorPayPublisher.creditCoins(3);
		menu.pause().resume();
		assertEquals(10, CJGameSettings.noOfGrenade);
		assertEquals(app.getString(R.string.msg_grenades_bonus), ShadowToast.getTextOfLatestToast());

		menu.pause().resume();
		assertEquals(10, CJGameSettings.noOfGrenade);
	}

	@Test
	public void saleStartsAfterItsWaitAndEndsAfterItsLength() {
		ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class).setup();
		CJSharedPreferences prefs = CJSharedPreferences.getInstance(app);
		assertTrue(prefs.isDateSet(app));
		assertFalse(prefs.isSaleOn(app));

		// The stored date is set one minute short of SALE_ON_MINUTES and then exactly to it, so
		// the sale is expected to start at the threshold and not before.
		prefs.setDate(app, minutesAgo(CJGameConstants.SALE_ON_MINUTES - 1));
		menu.pause().resume();
		assertFalse(prefs.isSaleOn(app));

		prefs.setDate(app, minutesAgo(CJGameConstants.SALE_ON_MINUTES));
		menu.pause().resume();
		assertTrue(prefs.isSaleOn(app));
		assertEquals(CJGameConstants.SALE_PERCENT, CJSharedPreferences.getSalePercent(app));

		prefs.setDate(app, minutesAgo(CJGameConstants.SALE_OFF_MINUTES));
		menu.pause().resume();
		assertFalse(prefs.isSaleOn(app));
	}

	private static long minutesAgo(int minutes) {
		// The long literal keeps the product in long arithmetic, so a large minute count cannot
		// overflow int.
		return System.currentTimeMillis() - minutes * 60000L;
	}
}
