/*
 * Shows the level-failed screen with the total score and, when billingType is 0, an ad banner.
 * Each creation increments a stored consecutive-failure count that MissionComplete resets; from
 * the FAIL_TIME-th failure on, a dialog offers the in-app purchase screen. Try Again restarts
 * CJActivity on the same level and Select Levels opens LevelSelection; both may also open LBAds
 * and then finish this screen. Buy Grenades opens the purchase screen and leaves this one on the
 * back stack.
 */
package com.zenlenix.coldjustice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.activities.LBAds;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;
import com.zenlenix.coldjustice.managers.AdmobHandler;
import com.zenlenix.coldjustice.managers.PHManager;
import com.zenlenix.constants.CJSharedPreferences;

import java.util.HashMap;

import org.anddev.andengine.util.MathUtils;

public class MissionFail extends Activity implements View.OnClickListener {

	Button btnTryAagain, btnBuyGrenades, btnSelectLevel;

	TextView txtTotalScore;
	/**
	 * Failures in a row before the helper dialog appears. With 3, the third straight failure and
	 * every later one show it until a level is completed.
	 */
	private int FAIL_TIME = 3;
	private AdmobHandler mAdmobHandler;

	private boolean showOnResumeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.missionfail);

		// The failure is counted inside setBasicContent, so each creation of this activity adds
		// one to the stored count.
		setBasicContent();
		if (CJGameConstants.billingType == 0) {
			AdView adView = new AdView(this);
			LinearLayout layout = (LinearLayout) findViewById(R.id.ad);
			layout.addView(adView);

			// Initiate a generic request to load it with an ad
			getAdmobHandler().loadAdmobBanner(adView);
		}
		super.onCreate(savedInstanceState);
	}

	public void setBasicContent() {

		CJSharedPreferences.incrementLevelFaildCount(this);

		btnBuyGrenades = (Button) findViewById(R.id.mf_btn_buy_grenades);
		btnBuyGrenades.setOnClickListener(this);
		btnTryAagain = (Button) findViewById(R.id.btntryagain);
		btnTryAagain.setOnClickListener(this);

		btnSelectLevel = (Button) findViewById(R.id.btnselectlevels);
		btnSelectLevel.setOnClickListener(this);

		txtTotalScore = (TextView) findViewById(R.id.txttotalscore);
		txtTotalScore.setText(CJGameSettings.total_score + "");
		if (CJSharedPreferences.getLevelFailedCount(this) >= FAIL_TIME) {
			showHelperDialog();
		}
	}

	/**
	 * Not cancelable. Yes opens CJInApPurchase and logs Buy Grenade as Yes, Maybe Later logs No,
	 * and neither button finishes this screen.
	 */
	private void showHelperDialog() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(
				getString(R.string.mfd_marineStronger) + " ")
				.setCancelable(false)
				.setTitle(getString(R.string.mfd_gotoStore))
				.setPositiveButton(getString(R.string.mfd_yeahSure), new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog,
							final int id) {

						try {
							startActivity(new Intent(MissionFail.this,
									CJInApPurchase.class));
							dialog.dismiss();
							HashMap<String, String> parameters = new HashMap<String, String>();

							parameters.put("Buy Grenade", "Yes");

							// Logging an event
							FlurryAgent.onEvent("Helper Mission Fail",
									parameters);
						} catch (final Exception e) {
						}
					}
				})
				.setNegativeButton(getString(R.string.mfd_maybeLater),
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									final int id) {
								HashMap<String, String> parameters = new HashMap<String, String>();

								parameters.put("Buy Grenade", "No");

								// Logging an event
								FlurryAgent.onEvent("Helper Mission Fail",
										parameters);
								dialog.dismiss();
							}
						});
		final AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.icon);
		alert.show();
	}

	@Override
	public void onClick(View v) {
		Intent levelSelect;
		switch (v.getId()) {

		case R.id.btntryagain:
			// Bullets are reset for the same LEVEL_NO before CJActivity starts, and the weapon
			// flags return to bullets.
			CJGameSettings.setBulletsOfLevel(CJGameConstants.LEVEL_NO);

			Intent Pausegame = new Intent(getApplicationContext(),
					CJActivity.class);
			startActivity(Pausegame);
			FlurryAgent.onEvent("Mission Fail - Try Again");
			CJGameSettings.bulletSelected = true;
			CJGameSettings.garnadeSelected = false;

			// LBAds starts after the game activity so it opens over it. This happens only for
			// billingType 0 and when the random draw from 0 to 100 is below AD_HIGH_PROBABILITY.
			if (CJGameConstants.billingType == 0) {
				int num = MathUtils.random(0, 100);

				if (num < CJGameConstants.AD_HIGH_PROBABILITY) {

					Intent i = new Intent(this, LBAds.class);
					startActivity(i);

				}
			}
			finish();
			break;
		case R.id.btnselectlevels:
			levelSelect = new Intent(getApplicationContext(),
					LevelSelection.class);
			startActivity(levelSelect);
			FlurryAgent.onEvent("Mission Fail - Select Levels");
			CJGameSettings.bulletSelected = true;
			CJGameSettings.garnadeSelected = false;
			if (CJGameConstants.billingType == 0) {
				int num = MathUtils.random(0, 100);

				if (num < CJGameConstants.AD_HIGH_PROBABILITY) {
					Intent i = new Intent(this, LBAds.class);
					startActivity(i);

				}
			}

			finish();
			break;
		// Unlike the other buttons this one does not finish, so leaving the purchase screen
		// returns here.
		case R.id.mf_btn_buy_grenades:
			Intent intent = new Intent(this, CJInApPurchase.class);
			startActivity(intent);
			FlurryAgent.onEvent("Mission Fail - Buy Grenade");
			break;

		}

	}

	/**
	 * Consumes Menu and Search so they have no effect; Back still goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_SEARCH:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public AdmobHandler getAdmobHandler() {
		if (mAdmobHandler == null) {
			mAdmobHandler = new AdmobHandler();
		}
		return mAdmobHandler;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		try {

			showPlayHaven(PHManager.GAME_RESUME, hasFocus);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Same alternation as the results screen: the first focus gain only arms showOnResumeAd and
	 * the next displays the placement. This screen shows no PlayHeaven content on creation.
	 */
	private void showPlayHaven(String placement, boolean hasFocus) {
		if (hasFocus) {
			if (showOnResumeAd) {
				PHManager.getInstance(this).initPlayHeaven();
				PHManager.getInstance(this).displayContent(placement);
				showOnResumeAd = false;
			} else {
				showOnResumeAd = true;
			}
		}
	}


}
