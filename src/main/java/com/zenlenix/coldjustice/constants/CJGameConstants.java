/*
 * Mutable static fields shared by every screen: screen and design sizes with scale factors, the
 * current level, build and sound switches, ad odds, bonus sizes, store links, sale timing and the
 * impulses of shots. Being plain statics, they last for the process, and all screens see the same
 * values.
 */
package com.zenlenix.coldjustice.constants;

/**
 * Game-wide constants and the few global switches the screens share.
 */
public class CJGameConstants {

	/** Real screen size, set by CJActivity before the engine is built. */
	public static int CAMERA_WIDTH = 800;
	public static int CAMERA_HEIGHT = 480;

	/** Design size in which levels and HUD offsets are written (floats, so the factors are real ratios). */
	public static float ORIGNAL_CAMERA_WIDTH = 800f;
	public static float ORIGNAL_CAMERA_HEIGHT = 480f;

	/**
	 * Multiplied into design sizes, as with the 8-unit fired ball in CJEntitiesManager. A value of
	 * 1 leaves those sizes unchanged.
	 */
	public static float X_FACTOR = 1f;
	public static float Y_FACTOR = 1f;

	/** Current level, 1-based. */
	public static int LEVEL_NO = 1;
	/**
	 * The number of level buttons. The bullets table in CJGameSettings has six entries, and
	 * getBulletsOfLevel gives any later level the sixth one's count.
	 */
	public static int TOTAL_LEVELS = 6;

	/** 0 = Google Play build, 1 = Amazon build. */
	public static int billingType = 0;

	public static boolean isSoundEnabled = true;
	public static boolean isMarketBillingAvailable = false;

	/** Chance in percent of showing the full-screen ad. */
	public static int AD_HIGH_PROBABILITY = 30;
	public static int AD_LOW_PROBABILITY = 10;

	public static int LIKE_GRENADE_BONUS = 5;
	public static int RATE_GRENADE_BONUS = 5;

	public static String MARKTE_URL = "market://details?id=com.example.sampleapp";
	public static String LB_APPWALL_URL = "http://www.example.com/moregames";

	/**
	 * In minutes: 3 * 24 * 60 = 4320 on and 24 * 60 = 1440 off.
	 */
	public static int SALE_ON_MINUTES = 3 * 24 * 60;
	public static int SALE_OFF_MINUTES = 24 * 60;
	public static int SALE_PERCENT = 50;
	public static int MINUTES_PASSED = 0;
	public static String dhm = "";

	/** Grenades of the sale SKUs md007s..md010s: the regular amounts plus SALE_PERCENT, rounded to
	 * whole grenades. */
	public static float thirdItemGrenade = Math.round(87 * 1.5f);
	/**
	 * Math.round returns an int that is widened to float. 87 * 1.5 = 130.5 rounds up to 131, 181 *
	 * 1.5 = 271.5 to 272, 363 * 1.5 = 544.5 to 545, and 993 * 1.5 = 1489.5 to 1490.
	 */
	public static float forthItemGrenade = Math.round(181 * 1.5f);
	public static float fifthItemGrenade = Math.round(363 * 1.5f);
	public static float sixthItemGrenade = Math.round(993 * 1.5f);

	/** Impulse magnitudes of a fired ball and a thrown grenade. */
	public static float BULLET_VELOCITY = 1.5f;
	/**
	 * 4 against 1.5, so a grenade gets about 2.7 times the impulse of a ball.
	 */
	public static float GARNADE_VELOCITY = 4f;
}
