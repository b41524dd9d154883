/*
 * Checks CJSharedPreferences against a Robolectric application context: scores that only rise, the
 * level failure counter, the sale flag with its date and percent, and the day count between two
 * calendars. Some calls go through the instance from getInstance and others are static, as the
 * class exposes them.
 */
package com.zenlenix.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

@RunWith(RobolectricTestRunner.class)
public class CJSharedPreferencesTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Each test starts with empty preferences, since Robolectric resets them between tests.
	 */
	private final CJSharedPreferences prefs = CJSharedPreferences.getInstance(context);

	@Test
	public void levelScoreAndTotalOnlyGoUp() {
		// A lower value never replaces a higher one: 300 then 200 keeps 300, 500 then 100 keeps
		// 500, and a level never written reads 0.
		prefs.setLevelScore(context, 300, "level1");
		prefs.setLevelScore(context, 200, "level1");
		prefs.setTotalScore(context, 500);
		prefs.setTotalScore(context, 100);

		assertEquals(300, prefs.getLevelScore(context, "level1"));
		assertEquals(0, prefs.getLevelScore(context, "level2"));
		assertEquals(500, prefs.getTotalScore(context));
	}

	@Test
	public void failureCountRisesAndResets() {
		// Two increments give 2; the reset must bring it back to 0.
		CJSharedPreferences.incrementLevelFaildCount(context);
		CJSharedPreferences.incrementLevelFaildCount(context);
		assertEquals(2, CJSharedPreferences.getLevelFailedCount(context));

		CJSharedPreferences.resetLevelFaildCount(context);
		assertEquals(0, CJSharedPreferences.getLevelFailedCount(context));
	}

	@Test
	public void saleFlagAndDateAreKept() {
		assertFalse(prefs.isSaleOn(context));
		assertFalse(prefs.isDateSet(context));

		prefs.setSaleOn(context);
		// isDateSet and the stored date are set by separate calls, and each must read back.
		prefs.dateSetted(context);
		prefs.setDate(context, 1234L);
		CJSharedPreferences.setSalePercent(context, 50);
		assertTrue(prefs.isSaleOn(context));
		assertTrue(prefs.isDateSet(context));
		assertEquals(1234L, prefs.getPreviousDate(context));
		assertEquals(50, CJSharedPreferences.getSalePercent(context));

		// Turning the sale off must clear the flag that setSaleOn raised.
		prefs.setSaleOff(context);
		assertFalse(prefs.isSaleOn(context));
	}

	@Test
	public void daysBetweenRoundsPartialDaysUpAndLeavesStartAlone() {
		Calendar start = Calendar.getInstance();
		start.set(2026, Calendar.JANUARY, 5, 10, 0, 0);
		Calendar later = (Calendar) start.clone();
		// Adding 25 hours spans more than one full day.
		later.add(Calendar.HOUR_OF_DAY, 25);

		// 25 hours counts as 2 days, a partial day rounding up; a reversed pair gives 0; start's
		// day of month must be unchanged, so daysBetween must not move the Calendar passed in.
		assertEquals(2, prefs.daysBetween(start, later));
		assertEquals(0, prefs.daysBetween(later, start));
		assertEquals(5, start.get(Calendar.DAY_OF_MONTH));
	}
}
