/*
 * Exercises the ColdJustice activity and ColdJusticeSoundManager under Robolectric on a landscape
 * 800 by 480 dp screen. The first test checks the scene, the background music and the sample
 * scores the activity stores. The second checks that the sound manager accepts calls before the
 * activity exists, and then pauses and resumes the music.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import com.zenlenix.constants.CJSharedPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class ColdJusticeTest {

	/**
	 * Resets the singleton and the static music after each test, so state from one test cannot
	 * reach the next.
	 */
	@After
	public void forgetSounds() {
		ColdJusticeSoundManager.instance = null;
		ReflectionHelpers.setStaticField(ColdJusticeSoundManager.class, "mBGMusic", null);
	}

	private static Music music() {
		return ReflectionHelpers.getStaticField(ColdJusticeSoundManager.class, "mBGMusic");
	}

	@Test
	public void showsItsSceneWithMusicAndStoresTheSampleScores() {
		ColdJustice activity = Robolectric.buildActivity(ColdJustice.class).setup().windowFocusChanged(true).get();

		Scene scene = activity.getEngine().getScene();
		assertEquals(1, scene.getChildCount());
		assertTrue(scene.getChild(0) instanceof Text);
		assertTrue(music().isPlaying());

		CJSharedPreferences prefs = CJSharedPreferences.getInstance(activity);
		assertEquals(400, prefs.getTotalScore(activity));
		assertEquals(200, prefs.getLevelScore(activity, "one"));
		assertEquals(300, prefs.getLevelScore(activity, "two"));
	}

	@Test
	public void soundManagerPlaysPausesAndResumesOnceInitialised() {
		// These calls run before any activity has been built; the test fails if any of them
		// throws.
		ColdJusticeSoundManager sounds = ColdJusticeSoundManager.getInstance();
		sounds.playBGMusic();
		sounds.playSound(1);
		sounds.pauseAllSounds();

		Robolectric.buildActivity(ColdJustice.class).setup().windowFocusChanged(true);
		sounds.pauseBGMusic();
		assertFalse(music().isPlaying());
		sounds.resumeBGMusic();
		assertTrue(music().isPlaying());
	}
}
