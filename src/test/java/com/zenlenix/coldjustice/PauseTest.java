/*
 * Tests the in-game pause dialog, opened over a full game activity built in landscape at 800 by
 * 480 dp. Each click is checked through the game's next started intent and whether the dialog and
 * the game are still showing. The store keeps both open, resume closes only the dialog, and try
 * again or select levels close both. The sound test also pauses and resumes the game through its
 * controller to see the background music follow the sound flag. Static flags and counts are put
 * back after each test.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.anddev.andengine.audio.music.Music;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import android.content.Intent;
import android.view.View;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PauseTest {

	private final int adChance = CJGameConstants.AD_HIGH_PROBABILITY;
	/**
	 * Kept so tests can send focus, pause and resume to the game behind the dialog.
	 */
	private ActivityController<CJActivity> gameController;
	private CJActivity game;
	private Pause pause;

	@Before
	public void pauseTheGame() {
		CJGameConstants.AD_HIGH_PROBABILITY = 0; // no full-screen ad on top of the screen under test
		gameController = Robolectric.buildActivity(CJActivity.class).setup();
		game = gameController.get();
		// The dialog is built with the game as its context, so the intents its buttons start
		// appear on the game's shadow.
		pause = new Pause(game);
		pause.show();
	}

	@After
	public void resetState() {
		CJGameConstants.AD_HIGH_PROBABILITY = adChance;
		CJGameConstants.isSoundEnabled = true;
		CJGameSettings.bulletSelected = true;
		CJGameSettings.garnadeSelected = false;
		CJGameSettings.noOfBullets = 0;
		CJGameSettings.noOfGrenade = 0;
	}

	private Intent click(int id) {
		pause.findViewById(id).performClick();
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void buyGrenadesOpensTheStoreAndResumeCloses() {
		assertEquals(CJInApPurchase.class.getName(), click(R.id.p_btn_buy_grenades).getComponent().getClassName());
		assertTrue(pause.isShowing());

		assertNull(click(R.id.btnResume));
		assertFalse(pause.isShowing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void tryAgainRestartsTheLevelWithItsBullets() {
		// These start as the opposite of what try again sets, so each assertion below shows a
		// change.
		CJGameSettings.noOfBullets = 0;
		CJGameSettings.garnadeSelected = true;
		CJGameSettings.bulletSelected = false;

		assertEquals(CJActivity.class.getName(), click(R.id.btntryagain).getComponent().getClassName());
		assertEquals(CJGameSettings.getBulletsOfLevel(CJGameConstants.LEVEL_NO), CJGameSettings.noOfBullets);
		assertTrue(CJGameSettings.bulletSelected);
		assertFalse(CJGameSettings.garnadeSelected);
		assertTrue(game.isFinishing());
		assertFalse(pause.isShowing());
	}

	@Test
	public void selectLevelsLeavesTheGame() {
		assertEquals(LevelSelection.class.getName(), click(R.id.btnselectlevels).getComponent().getClassName());
		assertTrue(game.isFinishing());
		assertFalse(pause.isShowing());
	}

	@Test
	public void soundButtonTogglesTheFlagAndItsIconAndTheMusicStaysOffOverPauseAndResume() {
		// The game gets window focus first, which the test expects to start the music before the
		// music is read.
		gameController.windowFocusChanged(true);
		// The music object is read from a private static field by reflection, because the same
		// instance must be checked across pause and resume.
		Music music = ReflectionHelpers.getStaticField(ColdJusticeSoundManager.class, "mBGMusic");
		assertTrue(music.isPlaying());
		View sound = pause.findViewById(R.id.btnSound);

		sound.performClick();
		assertFalse(CJGameConstants.isSoundEnabled);
		assertEquals(R.drawable.sound_disable, shadowOf(sound.getBackground()).getCreatedFromResId());
		// A pause and resume cycle must not restart the music while sound is off.
		gameController.pause().resume();
		assertFalse(music.isPlaying());

		sound.performClick();
		assertTrue(CJGameConstants.isSoundEnabled);
		assertEquals(R.drawable.sound, shadowOf(sound.getBackground()).getCreatedFromResId());
		gameController.pause().resume();
		assertTrue(music.isPlaying());
	}

	@Test
	public void likeGivesItsBonusOnceAndHides() {
		assertEquals(Intent.ACTION_VIEW, click(R.id.p_btn_like).getAction());
		assertEquals(CJGameConstants.LIKE_GRENADE_BONUS, CJGameSettings.noOfGrenade);

		// As in the main menu, the like button is expected to hide only when the dialog regains
		// focus.
		pause.onWindowFocusChanged(true);
		assertEquals(View.GONE, pause.findViewById(R.id.p_btn_like).getVisibility());
		assertNull(click(R.id.p_btn_like));
		assertEquals(CJGameConstants.LIKE_GRENADE_BONUS, CJGameSettings.noOfGrenade);
	}
}
