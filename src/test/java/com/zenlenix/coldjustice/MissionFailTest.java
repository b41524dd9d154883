/*
 * Tests the level-failed screen: its total score text, its buttons to the store, to a retry of the
 * same level and to the level list, and a helper dialog expected from the third failure in a row.
 * Failures are counted across screens, and a won level resets that count, which the last test
 * checks by opening the mission-complete screen. Static level, bullet and score fields and the ad
 * chance are reset after each test.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;

@RunWith(RobolectricTestRunner.class)
public class MissionFailTest {

	private final int adChance = CJGameConstants.AD_HIGH_PROBABILITY;

	@Before
	public void noFullScreenAd() {
		CJGameConstants.AD_HIGH_PROBABILITY = 0;
	}

	@After
	public void resetState() {
		CJGameConstants.AD_HIGH_PROBABILITY = adChance;
		CJGameConstants.LEVEL_NO = 1;
		CJGameSettings.noOfBullets = 0;
		CJGameSettings.total_score = 0;
	}

	private static Intent click(MissionFail screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Fails a level and answers the helper dialog it shows, if any. */
	private static AlertDialog fail() {
		// Robolectric keeps the latest dialog across activities within a test, so a dialog counts
		// as shown by this failure only if it differs from the one present before.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Robolectric.buildActivity(MissionFail.class).setup();
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		return shown == before ? null : shown;
	}

	@Test
	public void showsTheTotalAndOffersRetryLevelsAndTheStore() {
		CJGameConstants.LEVEL_NO = 2;
		CJGameSettings.total_score = 1234;
		MissionFail screen = Robolectric.buildActivity(MissionFail.class).setup().get();
		assertEquals("1234", ((TextView) screen.findViewById(R.id.txttotalscore)).getText().toString());

		assertEquals(CJInApPurchase.class.getName(), click(screen, R.id.mf_btn_buy_grenades).getComponent().getClassName());
		// The store opens on top of the fail screen, so the fail screen stays open; only retry and
		// level selection finish it.
		assertFalse(screen.isFinishing());
		assertEquals(CJActivity.class.getName(), click(screen, R.id.btntryagain).getComponent().getClassName());
		assertEquals(CJGameSettings.getBulletsOfLevel(2), CJGameSettings.noOfBullets);
		assertTrue(screen.isFinishing());

		screen = Robolectric.buildActivity(MissionFail.class).setup().get();
		assertEquals(LevelSelection.class.getName(), click(screen, R.id.btnselectlevels).getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void helperDialogFromTheThirdFailureInARowUntilALevelIsWon() {
		assertNull(fail());
		assertNull(fail());
		// Each fail() builds a new activity, so the run of failures is counted outside any one
		// screen; the third in a row brings the store dialog.
		AlertDialog helper = fail();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mfd_gotoStore),
				shadowOf(helper).getTitle().toString());
		helper.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(helper.isShowing());
		assertEquals(CJInApPurchase.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		// Answering the dialog does not reset the count, so a fourth failure shows it again.
		assertNotNull(fail());

		// A won level resets the run, so the next failure counts as the first and shows nothing.
		Robolectric.buildActivity(MissionComplete.class).setup();
		assertNull(fail());
	}
}
