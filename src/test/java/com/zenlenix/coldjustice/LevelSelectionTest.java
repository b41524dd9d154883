/*
 * Tests the level list. Its buttons sit in order as children of the ll_levels layout. Clicking
 * level 1 is expected to start the game activity with the level and its bullet count set in shared
 * static settings. A level unlocks once the one before is recorded in the preferences. Because
 * LEVEL_NO and noOfBullets are static, resetState puts them back after every test.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.constants.CJSharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@After
	public void resetState() {
		CJGameConstants.LEVEL_NO = 1;
		CJGameSettings.noOfBullets = 0;
	}

	private static LevelSelection open() {
		return Robolectric.buildActivity(LevelSelection.class).setup().get();
	}

	private static Button level(LevelSelection screen, int n) {
		// The child index is the level number minus one, so n runs from 1 to TOTAL_LEVELS; a
		// larger n gets null from getChildAt, and using that result throws.
		return (Button) ((LinearLayout) screen.findViewById(R.id.ll_levels)).getChildAt(n - 1);
	}

	@Test
	public void levelOneStartsTheGameWithItsBullets() {
		// Starts from level 3 so the assertion proves the click sets LEVEL_NO to 1 rather than
		// leaving it as it was.
		CJGameConstants.LEVEL_NO = 3;
		LevelSelection screen = open();

		level(screen, 1).performClick();
		assertEquals(1, CJGameConstants.LEVEL_NO);
		assertEquals(CJGameSettings.getBulletsOfLevel(1), CJGameSettings.noOfBullets);
		assertEquals(CJActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aLevelOpensOnceTheOneBeforeIsWonAndShowsTheBestScore() {
		LevelSelection screen = open();
		assertEquals(CJGameConstants.TOTAL_LEVELS, ((LinearLayout) screen.findViewById(R.id.ll_levels)).getChildCount());
		assertTrue(level(screen, 1).isEnabled());
		assertFalse(level(screen, 2).isEnabled());

		// what CJActivity.SetScore keeps when level 1 is won with 300 points
		CJSharedPreferences prefs = CJSharedPreferences.getInstance(app);
		prefs.setLevelScore(app, 300, "level1");
		prefs.setIsLevelVisted(app, true, "level2");

		// A new instance is opened so its buttons are built from the values just written; the
		// first instance was built before they existed.
		screen = open();
		assertTrue(level(screen, 2).isEnabled());
		assertFalse(level(screen, 3).isEnabled());
		assertTrue(level(screen, 1).getText().toString().contains("300"));
	}
}
