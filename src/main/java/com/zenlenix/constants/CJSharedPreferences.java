/*
 * Stores game progress in one Android SharedPreferences file: per-level best scores, head shots,
 * combo kills and visited flags, plus a global head-shot count, a level-fail counter, sale
 * settings, a saved date and an overall best score. getInstance must be called first, because it
 * is the only place that sets PREFS_NAME. The static methods read that field directly, so if they
 * run before getInstance they open a file under the field's initial value. Per-level keys are the
 * level string with a prefix ("head", "combo", "visit"), or the bare level string for scores.
 */
package com.zenlenix.constants;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

/**
 * Every accessor opens the same preferences file, named by PREFS_NAME, in private mode, and
 * each write calls commit(), which writes synchronously.
 */
public class CJSharedPreferences {

	/**
	 * Set once, by the first getInstance call, to the package name; every accessor opens the file
	 * by this name.
	 */
	private static String PREFS_NAME = "";

	private static String TOTAL_SCORE = "TOTAL_SCORE";

	private static String LEVEL_FAILED_COUNT_PREF = "LEVEL_FAIL_COUNT";

	private static String SALE_PERCENT = "SALE_PERCENT";

	private static String SALE = "SALE";

	private static String DATE_SET = "DATE_SET";

	private static String DATE = "DATE";

	/**
	 * Created lazily by getInstance; there is no other way to reach the constructor.
	 */
	private static CJSharedPreferences sharedPreferencesInstance = null;

	private CJSharedPreferences() {

	}

	/**
	 * Only the first call's context decides PREFS_NAME; later calls return the same instance and
	 * leave the name unchanged.
	 */
	public static CJSharedPreferences getInstance(Context context) {
		
		if (sharedPreferencesInstance == null) {
			
			PREFS_NAME = context.getPackageName();
			
			sharedPreferencesInstance = new CJSharedPreferences();
		}
		return sharedPreferencesInstance;
	}

	/**
	 * The key is the level string itself; returns 0 when no score was ever saved for that level.
	 */
	public long getLevelScore(Context context, String level) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getLong(level, 0);
	}

	public int getHeadShotCount(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// Global counter under the fixed key "HeadShots", separate from the per-level "head" +
		// level entries.
		return settings.getInt("HeadShots", 0);
	}

	public void setHeadShotCount(Context context, int pHeadShotCount) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putInt("HeadShots", pHeadShotCount);

		editor.commit();
	}

	public boolean getIsLevelVisted(Context context, String level) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// For level "3" the key is "visit3"; returns false until setIsLevelVisted has stored a
		// value.
		return settings.getBoolean("visit" + level, false);
	}

	public void setLevelScore(Context context, long score, String level) {

		long highScore = getLevelScore(context, level);

		// Keeps only the best score: with 500 stored, 400 or 500 writes nothing and 600 replaces
		// it.
		if (score > highScore) {

			SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

			SharedPreferences.Editor editor = settings.edit();

			editor.putLong(level, score);

			editor.commit();
		}
	}

	public void setLevelHeadShots(Context context, int headShots, String level) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		// Unlike setLevelScore, this overwrites the stored value even when it is lower.
		editor.putInt("head" + level, headShots);

		editor.commit();
	}

	public int getLevelHeadShots(Context context, String level) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getInt("head" + level, 0);
	}

	public void setIsLevelComboKill(Context context, int comboKills, String level) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putInt("combo" + level, comboKills);

		editor.commit();
	}

	public void setIsLevelVisted(Context context, Boolean visited, String level) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean("visit" + level, visited);

		editor.commit();
	}

	public static void incrementLevelFaildCount(Context context) {
		int count = 0;

		// Reads the stored count and writes it back plus one, e.g. 2 becomes 3; with nothing
		// stored the first call writes 1.
		count += getLevelFailedCount(context) + 1;

		SharedPreferences mSharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor mEditor = mSharedPref.edit();

		mEditor.putInt(LEVEL_FAILED_COUNT_PREF, count);

		mEditor.commit();
	}

	public static void resetLevelFaildCount(Context context) {
		int count = 0;

		SharedPreferences mSharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor mEditor = mSharedPref.edit();

		// Stores 0 rather than removing the key, so getLevelFailedCount returns 0 either way.
		mEditor.putInt(LEVEL_FAILED_COUNT_PREF, count);

		mEditor.commit();
	}

	public static int getLevelFailedCount(Context context) {

		SharedPreferences mSharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return mSharedPref.getInt(LEVEL_FAILED_COUNT_PREF, 0);

	}

	public static int getSalePercent(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getInt(SALE_PERCENT, 0);
	}

	public static void setSalePercent(Context context, int salePercent) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putInt(SALE_PERCENT, salePercent);

		editor.commit();
	}

	public boolean isSaleOn(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getBoolean(SALE, false);
	}

	public void setSaleOn(Context context) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean(SALE, true);

		editor.commit();
	}

	public void setSaleOff(Context context) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean(SALE, false);

		editor.commit();
	}

	public boolean isDateSet(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getBoolean(DATE_SET, false);
	}

	/**
	 * Only ever sets the flag to true; nothing in this class sets it back to false.
	 */
	public void dateSetted(Context context) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean(DATE_SET, true);

		editor.commit();
	}

	public void setDate(Context context, long time) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putLong(DATE, time);

		editor.commit();
	}

	public long getPreviousDate(Context context) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// Returns 0 when setDate was never called, so callers can't tell that case apart from a
		// stored time of 0.
		return settings.getLong(DATE, 0);
	}

	/**
	 * Turns both dates into Calendars in the default time zone and counts the days between them
	 * with daysBetween.
	 */
	public long getDateDifference(Context context, Date date1, Date date2) {

		Calendar cal1 = Calendar.getInstance();

		cal1.setTime(date1);

		Calendar cal2 = Calendar.getInstance();

		cal2.setTime(date2);

		return daysBetween(cal1, cal2);

	}

	public long daysBetween(Calendar startDate, Calendar endDate) {
		// Works on a clone so that stepping the date forward leaves the caller's startDate
		// unchanged.
		Calendar date = (Calendar) startDate.clone();
		long daysBetween = 0;
		// Adds whole days until the date is no longer before endDate, so a part day counts as a
		// full day. Start Mon 10:00 and end Tue 09:00: one step reaches Tue 10:00, and the result
		// is 1. If endDate is not after startDate the result is 0. The loop runs once per day in
		// the gap.
		while (date.before(endDate)) {
			date.add(Calendar.DAY_OF_MONTH, 1);
			daysBetween++;
		}
		return daysBetween;
	}

	public long getTotalScore(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		return settings.getLong(TOTAL_SCORE, 0);
	}

	public void setTotalScore(Context context, long score) {

		long highScore = getTotalScore(context);

		// Same best-only rule as setLevelScore: a lower or equal total is ignored.
		if (score > highScore) {

			SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

			SharedPreferences.Editor editor = settings.edit();

			editor.putLong(TOTAL_SCORE, score);

			editor.commit();
		}
	}
}
