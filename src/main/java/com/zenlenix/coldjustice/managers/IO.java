/*
 * Static helpers over two stores. The grenade count lives in Cryptography's encrypted file, and
 * three booleans live in the private preferences file cj_io. A flag can be set to true, but
 * nothing here clears it, and a missing flag reads as false. Grenade changes read the stored
 * count, apply the change and write the result back.
 */
package com.zenlenix.coldjustice.managers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's grenade stock (encrypted through Cryptography) and the one-time flags.
 */
public class IO {

	private static final String PREFS = "cj_io";
	private static final String LIKED = "liked";
	private static final String RATED = "rated";
	private static final String TUTORIAL_SHOWN = "tutorial_shown";

	public static boolean hasUserGrenades(Context context) {
		try {
			// Any read failure, such as a damaged file, counts as having no grenades.
			return Cryptography.readGrenades(context) > 0;
		} catch (Exception e) {
			return false;
		}
	}

	public static void decrementUserGrenadesBy1(Context context) throws Exception {
		// A count of 0 stays 0, because incrementUserGrenadesBy clamps at zero.
		incrementUserGrenadesBy(context, -1);
	}

	public static void incrementUserGrenadesBy(Context context, long grenades) throws Exception {
		// Read, add, clamp, write: a stored 3 plus -5 gives max(0, -2) = 0. Unlike
		// hasUserGrenades, read and write errors propagate to the caller.
		Cryptography.writeGrenades(context, (int) Math.max(0, Cryptography.readGrenades(context) + grenades));
	}

	public static boolean isLiked(Context context) {
		return getFlag(context, LIKED);
	}

	public static void writeLiked(Context context) {
		setFlag(context, LIKED);
	}

	public static boolean isRated(Context context) {
		return getFlag(context, RATED);
	}

	public static void writeRated(Context context) {
		setFlag(context, RATED);
	}

	/** True once the player chose not to see the grenade tutorial again. */
	public static boolean isTutorialTextShown(Context context) {
		return getFlag(context, TUTORIAL_SHOWN);
	}

	public static void writeTutorialTextShown(Context context) {
		setFlag(context, TUTORIAL_SHOWN);
	}

	private static boolean getFlag(Context context, String key) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
	}

	private static void setFlag(Context context, String key) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, true);
		// commit writes before returning, so the flag is stored by the time setFlag ends.
		editor.commit();
	}
}
