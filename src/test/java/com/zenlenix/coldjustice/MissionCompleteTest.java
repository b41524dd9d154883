/*
 * Tests the level-complete screen. Each test sets the static level figures that the game leaves
 * behind and opens the screen with Robolectric. It then reads the screen's texts, counts its
 * filled stars, or clicks its buttons and reads the started intent. The figures live in static
 * fields of CJGameConstants and CJGameSettings, so resetState returns them to level one with its
 * default bullets and zero counts. Full-screen ads are turned off for each test by zeroing the
 * high ad probability, which is captured first so it can be restored.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.IO;

@RunWith(RobolectricTestRunner.class)
public class MissionCompleteTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final int adChance = CJGameConstants.AD_HIGH_PROBABILITY;

	@Before
	public void noFullScreenAd() {
		CJGameConstants.AD_HIGH_PROBABILITY = 0;
	}

	@After
	public void resetState() {
		CJGameConstants.AD_HIGH_PROBABILITY = adChance;
		CJGameConstants.LEVEL_NO = 1;
		CJGameSettings.setBulletsOfLevel(1);
		CJGameSettings.noOfBullets = 0;
		CJGameSettings.total_score = 0;
		CJGameSettings.levelnoOfEnemy = 0;
		CJGameSettings.noOfGrenade = 0;
	}

	/** The screen after winning a level with these figures. */
	private static MissionComplete won(int level, int enemies, int bulletsLeft, int combos, int headShots) {
		CJGameConstants.LEVEL_NO = level;
		CJGameSettings.levelnoOfEnemy = enemies;
		// bulletsLeft is stored as the current bullet count; callers work out bullets used as the
		// level's allowance minus this value.
		CJGameSettings.noOfBullets = bulletsLeft;
		CJGameSettings.levelComboKill = combos;
		CJGameSettings.levelHeadShots = headShots;
		// The screen reads these statics when it is set up, so they must be assigned before
		// buildActivity.
		return Robolectric.buildActivity(MissionComplete.class).setup().get();
	}

	private static int stars(MissionComplete screen) {
		LinearLayout stars = (LinearLayout) screen.findViewById(R.id.ll_stars);
		// Counts only children whose image was created from fill_star; any other drawable counts
		// as empty, so the result ranges from zero to the layout's child count.
		int filled = 0;
		for (int k = 0; k < stars.getChildCount(); k++) {
			if (shadowOf(((ImageView) stars.getChildAt(k)).getDrawable()).getCreatedFromResId() == R.drawable.fill_star) {
				filled++;
			}
		}
		return filled;
	}

	private static String text(MissionComplete screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static Intent click(MissionComplete screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void showsTheLevelsFigures() {
		// level_score and total_score are shown as given, while the other scores are expected to
		// be worked out from the counts: 2 bullets give 100, 1 combo 200 and 1 head shot 500.
		CJGameSettings.level_score = 900;
		CJGameSettings.total_score = 2500;
		MissionComplete screen = won(1, 1, 2, 1, 1);

		assertEquals("900", text(screen, R.id.txtlevelScore));
		assertEquals("2500", text(screen, R.id.txtTotalScore));
		assertEquals("2", text(screen, R.id.txtnobullet));
		assertEquals("100", text(screen, R.id.txtbulletScore));
		assertEquals("1", text(screen, R.id.txtCombo));
		assertEquals("200", text(screen, R.id.txtComboScore));
		assertEquals("1", text(screen, R.id.txtNoheadShot));
		assertEquals("500", text(screen, R.id.txtheadScore));
		// One enemy with a combo and a head shot for it is expected to earn all three stars.
		assertEquals(3, stars(screen));
	}

	@Test
	public void starsCountBulletsUsedThenCombosAndHeadShots() {
		// level, enemies, bullets used, combos, head shots, stars
		int[][] cases = {
				{ 1, 2, 3, 0, 0, 2 }, // within 1.5 bullets per enemy
				{ 1, 1, 3, 0, 0, 1 }, // more, and no combos or head shots
				{ 1, 1, 3, 0, 1, 3 }, // more, but head shots for half the enemies
				{ 5, 3, 6, 0, 1, 2 }, // more, head shots for a third
				{ 6, 4, 3, 0, 0, 3 }, // from level 6 on: within 0.75 bullets per enemy
				{ 6, 4, 4, 0, 0, 2 }, // one bullet per enemy gives only 2 there
				{ 6, 2, 6, 2, 0, 3 }, // more, but combos for every enemy
		};
		for (int[] c : cases) {
			// Each row gives bullets used, so bullets left are rebuilt from the level's allowance,
			// which the screen is expected to use again to get back to bullets used.
			int left = CJGameSettings.getBulletsOfLevel(c[0]) - c[2];
			// The message names the row, so a failing case shows which level, enemy count and
			// bullet count broke.
			assertEquals("level " + c[0] + ", " + c[1] + " enemies, " + c[2] + " used", c[5],
					stars(won(c[0], c[1], left, c[3], c[4])));
		}
	}

	@Test
	public void nextLevelStartsItWithItsBulletsUntilTheLast() {
		MissionComplete screen = won(1, 1, 2, 0, 0);
		assertEquals(CJActivity.class.getName(), click(screen, R.id.btnnextlevel).getComponent().getClassName());
		// Winning level 1 should advance LEVEL_NO to 2 and refill noOfBullets with level 2's
		// allowance before the game starts.
		assertEquals(2, CJGameConstants.LEVEL_NO);
		assertEquals(CJGameSettings.getBulletsOfLevel(2), CJGameSettings.noOfBullets);
		assertTrue(screen.isFinishing());

		// On the last level there is no next one: the click starts nothing, shows the
		// congratulations toast, keeps LEVEL_NO and leaves the screen open.
		screen = won(CJGameConstants.TOTAL_LEVELS, 1, 2, 0, 0);
		assertNull(click(screen, R.id.btnnextlevel));
		assertEquals(app.getString(R.string.mcd_congrats), ShadowToast.getTextOfLatestToast());
		assertEquals(CJGameConstants.TOTAL_LEVELS, CJGameConstants.LEVEL_NO);
		assertFalse(screen.isFinishing());
	}

	@Test
	public void tryAgainRestartsTheLevelAndSelectLevelsOpensTheList() {
		MissionComplete screen = won(2, 1, 0, 0, 0);
		// Set after the screen opens, to show that Try again clears the grenade choice as well as
		// refilling the bullets.
		CJGameSettings.garnadeSelected = true;
		assertEquals(CJActivity.class.getName(), click(screen, R.id.btntryagain).getComponent().getClassName());
		assertEquals(CJGameSettings.getBulletsOfLevel(2), CJGameSettings.noOfBullets);
		assertFalse(CJGameSettings.garnadeSelected);
		assertTrue(screen.isFinishing());

		screen = won(2, 1, 0, 0, 0);
		assertEquals(LevelSelection.class.getName(), click(screen, R.id.btnselectlevels).getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void likeGivesItsBonusOnceAndRateUsOnlyOpensTheStore() {
		MissionComplete screen = won(1, 1, 2, 0, 0);
		assertEquals(Intent.ACTION_VIEW, click(screen, R.id.mc_btn_like).getAction());
		assertEquals(CJGameConstants.LIKE_GRENADE_BONUS, CJGameSettings.noOfGrenade);
		// A second like click starts nothing, and the count stays at a single bonus.
		assertNull(click(screen, R.id.mc_btn_like));

		// Rate us opens a market-scheme link but, unlike the like button, adds no grenades.
		assertEquals("market", click(screen, R.id.btnrateus).getData().getScheme());
		assertEquals(CJGameConstants.LIKE_GRENADE_BONUS, CJGameSettings.noOfGrenade);
	}

	@Test
	public void everyFourthLevelAsksForARatingUntilRated() {
		// Level 3 shows no rating dialog; level 4 is the first in this test to show one.
		won(3, 1, 2, 0, 0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		MissionComplete screen = won(4, 1, 2, 0, 0);
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(rate.isShowing());
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the positive button before the grenade
		// bonus, the rated flag and the store intent are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(CJGameConstants.RATE_GRENADE_BONUS, CJGameSettings.noOfGrenade);
		assertTrue(IO.isRated(app));
		assertEquals(Uri.parse(CJGameConstants.MARKTE_URL), shadowOf(screen).getNextStartedActivity().getData());

		won(4, 1, 2, 0, 0);
		// Once the game is rated, winning level 4 again opens no new dialog, so the latest dialog
		// is still the one answered above.
		assertEquals(rate, ShadowAlertDialog.getLatestAlertDialog());
	}
}
