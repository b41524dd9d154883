/*
 * Checks the main menu's buttons. Each one is clicked, and the intent the menu starts next is read
 * from its Robolectric shadow: a component for the game's own screens, or a view URI for the store
 * and more-games links. The sound and like buttons change static flags and counts, so resetState
 * restores them. The ad probability is zeroed before the menu opens and put back afterwards.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * Captured when the test instance is built, before openMenu zeroes it, so resetState can put
	 * the real chance back.
	 */
	private final int adChance = CJGameConstants.AD_LOW_PROBABILITY;
	private MainMenu menu;

	@Before
	public void openMenu() {
		CJGameConstants.AD_LOW_PROBABILITY = 0; // no full-screen ad on top of the screen under test
		menu = Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	@After
	public void resetState() {
		CJGameConstants.AD_LOW_PROBABILITY = adChance;
		CJGameConstants.isSoundEnabled = true;
		CJGameSettings.noOfGrenade = 0;
		CJGameSettings.DEVICE_ID = "";
	}

	private Intent click(int id) {
		menu.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each click is checked against
		// its own intent, and the call returns null when that click started nothing.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void buttonsOpenTheirScreens() {
		assertEquals(LevelSelection.class.getName(), click(R.id.btnPlay).getComponent().getClassName());
		assertEquals(Help.class.getName(), click(R.id.btnHwtoplay).getComponent().getClassName());
		assertEquals(CJInApPurchase.class.getName(), click(R.id.btn_buy_grenade).getComponent().getClassName());
		assertEquals(Uri.parse(CJGameConstants.MARKTE_URL), click(R.id.btnRateUs).getData());
		assertEquals(Uri.parse(CJGameConstants.LB_APPWALL_URL), click(R.id.btnMoreGames).getData());
	}

	@Test
	public void soundButtonTogglesTheFlagAndItsIcon() {
		View sound = menu.findViewById(R.id.btnSound);

		sound.performClick();
		assertFalse(CJGameConstants.isSoundEnabled);
		assertEquals(R.drawable.sound_disable, shadowOf(sound.getBackground()).getCreatedFromResId());

		sound.performClick();
		assertTrue(CJGameConstants.isSoundEnabled);
		assertEquals(R.drawable.sound, shadowOf(sound.getBackground()).getCreatedFromResId());
	}

	@Test
	public void likeGivesItsBonusOnceAndHides() {
		Intent page = click(R.id.mm_btn_like);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(CJGameConstants.LIKE_GRENADE_BONUS, CJGameSettings.noOfGrenade);

		// Regaining focus is what the test expects to hide the like button, so the hide is checked
		// after this call rather than right after the click.
		menu.onWindowFocusChanged(true);
		assertEquals(View.GONE, menu.findViewById(R.id.mm_btn_like).getVisibility());
		assertNull(click(R.id.mm_btn_like));
		assertEquals(CJGameConstants.LIKE_GRENADE_BONUS, CJGameSettings.noOfGrenade);
	}

	@Test
	public void exitClosesTheMenu() {
		menu.findViewById(R.id.btnExit).performClick();
		assertTrue(menu.isFinishing());
	}
}
