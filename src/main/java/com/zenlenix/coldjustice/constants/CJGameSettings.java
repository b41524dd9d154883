/*
 * Static, process-wide state of a play session, read and written by the game screen and the level
 * list. It covers ammunition, enemy counts, scores and kill tallies, split into whole-game fields
 * and level-prefixed fields, plus flags. setBulletsOfLevel starts a level by refilling bullets
 * from a fixed table and clearing only the per-level fields.
 */
package com.zenlenix.coldjustice.constants;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The running game's state: bullets, enemies, scores and kill tallies.
 */
public class CJGameSettings {

	/**
	 * Bullets per level, where index 0 is level 1. getBulletsOfLevel clamps into this range.
	 */
	private static final int[] BULLETS_OF_LEVEL = { 3, 4, 5, 5, 6, 6 };

	public static final String FB_PAGE_URL = "http://www.facebook.com/example";

	public static int noOfBullets = 0;
	public static int noOfEnemy = 0;
	public static int levelnoOfEnemy = 0;
	public static int noOfGrenade = 0;

	public static long level_score = 0;
	public static long total_score = 0;

	public static int ComboKill = 0;
	public static int headShot = 0;
	public static int levelComboKill = 0;
	public static int levelHeadShots = 0;
	public static int securityvaltandTireKill = 0;
	public static int levelsecurityvaltandTireKill = 0;
	public static int metalBoxKill = 0;
	public static int woodenPanelkill = 0;
	public static int bombKill = 0;
	public static int levelBombKil = 0;
	public static int bombHit = 0;

	public static boolean collideOnce = false;
	public static boolean bulletSelected = true;
	public static boolean garnadeSelected = false;
	public static boolean isRagDollCreationAllowed = true;
	public static boolean isComleted = false;
	public static boolean isScoreSubmitted = false;
	public static boolean isScoreUpdated = false;

	/** Fuse of a thrown grenade, in seconds. */
	public static float GRENADE_BLAST_TIME = 3f;

	public static String DEVICE_ID = "";

	/** Called before every level start: the level's bullets, and the per-level tallies from 0. */
	public static void setBulletsOfLevel(int level) {
		// total_score and the whole-game tallies such as ComboKill, headShot and bombKill are not
		// touched here, so they add up across levels.
		noOfBullets = getBulletsOfLevel(level);
		level_score = 0;
		levelComboKill = 0;
		levelHeadShots = 0;
		levelBombKil = 0;
		levelsecurityvaltandTireKill = 0;
	}

	/**
	 * Levels below 1 get the first entry and levels past the table get the last. Level 0 gives 3,
	 * level 4 gives index 3, which is 5, and level 9 gives min(9, 6) - 1 = index 5, which is 6.
	 */
	public static int getBulletsOfLevel(int level) {
		if (level < 1) {
			return BULLETS_OF_LEVEL[0];
		}
		return BULLETS_OF_LEVEL[Math.min(level, BULLETS_OF_LEVEL.length) - 1];
	}

	public static void gotoFBpage(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FB_PAGE_URL));
		// NEW_TASK lets the page open from any Context, not only an Activity. If nothing can
		// handle ACTION_VIEW, startActivity throws ActivityNotFoundException to the caller.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
