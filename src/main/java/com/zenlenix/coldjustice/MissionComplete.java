/*
 * Shows the level-complete screen. On creation it fills score labels from the static
 * CJGameSettings values and awards one to three stars; when billingType is 0 it also loads banner
 * and interstitial ads and a LEVEL_COMPLETE PlayHeaven placement. Button clicks either relaunch
 * CJActivity for the next or the same level, open LevelSelection, or open the store or Facebook
 * pages, and every navigation away finishes this screen. Static state flows both ways: level
 * number, bullets and kill counts are read here, and LEVEL_NO, the bullet allotment and the weapon
 * flags are written before play restarts. Flags stored through IO keep the rate dialog and the
 * like bonus from repeating.
 */
package com.zenlenix.coldjustice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.activities.LBAds;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.AdmobHandler;
import com.zenlenix.coldjustice.managers.IO;
import com.zenlenix.coldjustice.managers.PHManager;
import com.zenlenix.constants.CJSharedPreferences;

import org.anddev.andengine.util.MathUtils;

public class MissionComplete extends Activity implements View.OnClickListener {

	Button btnNextLevel;
	Button btnLike, btnRatus, btnTryAagain, btnSelectLevel;

	TextView txtComboKill, txtheadShots, txtBulletLeft;
	TextView txtComboScore, txtheadShotsScore, txtBulletScore,
			txtbombKillScore, txtLevelscore, txtTotalScore, txtbombKill;
	String MARKET_URL = "market://details?id=com.example.sampleapp";
	private AdmobHandler mAdmobHandler;

	/**
	 * Number of leading star images to fill, set to 1 to 3 by setBasicContent; it stays 0 before
	 * that runs.
	 */
	private int starShown;
	RatingBar mRatingBar;
	/**
	 * Toggled on each focus gain by showPlayHaven so that resume content shows on every second
	 * focus gain.
	 */
	private boolean showOnResumeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.misstest);
		// Ads and PlayHeaven content load only when billingType is 0; any other value also hides
		// the rate-us row in setBasicContent.
		if (CJGameConstants.billingType == 0) {
			AdView adView = new AdView(this);
			LinearLayout layout = (LinearLayout) findViewById(R.id.ad);
			layout.addView(adView);

			// Initiate a generic request to load it with an ad
			getAdmobHandler().loadAdmobBanner(adView);
			getAdmobHandler().loadInterstitial(this);
			

			PHManager.getInstance(this).initPlayHeaven();
			PHManager.getInstance(this).displayContent(PHManager.LEVEL_COMPLETE);
		}
		setBasicContent();

		super.onCreate(savedInstanceState);
	}

	int x = 0;

	public void setBasicContent() {

		// Finishing a level clears the consecutive-failure count that MissionFail increments and
		// checks against its FAIL_TIME threshold.
		CJSharedPreferences.resetLevelFaildCount(this);

		btnNextLevel = (Button) findViewById(R.id.btnnextlevel);
		btnNextLevel.setOnClickListener(this);
		btnLike = (Button) findViewById(R.id.mc_btn_like);
		btnLike.setOnClickListener(this);
		btnRatus = (Button) findViewById(R.id.btnrateus);
		btnRatus.setOnClickListener(this);

		btnTryAagain = (Button) findViewById(R.id.btntryagain);
		btnTryAagain.setOnClickListener(this);

		btnSelectLevel = (Button) findViewById(R.id.btnselectlevels);
		btnSelectLevel.setOnClickListener(this);

		txtLevelscore = (TextView) findViewById(R.id.txtlevelScore);
		txtLevelscore.setText(CJGameSettings.level_score + "");

		txtTotalScore = (TextView) findViewById(R.id.txtTotalScore);
		txtTotalScore.setText(CJGameSettings.total_score + "");

		txtBulletLeft = (TextView) findViewById(R.id.txtnobullet);
		txtBulletLeft.setText(CJGameSettings.noOfBullets + "");

		txtComboKill = (TextView) findViewById(R.id.txtCombo);
		txtComboKill.setText(CJGameSettings.levelComboKill + "");

		txtheadShots = (TextView) findViewById(R.id.txtNoheadShot);
		txtheadShots.setText(CJGameSettings.levelHeadShots + "");

		// The bonus lines are derived values: 50 points per bullet left, 200 per combo kill and
		// 500 per head shot, so 8 bullets left shows 400.
		txtBulletScore = (TextView) findViewById(R.id.txtbulletScore);
		txtBulletScore.setText(CJGameSettings.noOfBullets * 50 + "");

		txtComboScore = (TextView) findViewById(R.id.txtComboScore);
		txtComboScore.setText((CJGameSettings.levelComboKill * 200L) + "");

		txtheadShotsScore = (TextView) findViewById(R.id.txtheadScore);
		txtheadShotsScore.setText(CJGameSettings.levelHeadShots * 500L + "");

		if (CJGameConstants.billingType != 0) {
			findViewById(R.id.ll_rate_us).setVisibility(View.GONE);
		}
		// Prompts for a rating on every fourth level (4, 8, 12, ...), only for billingType 0, and
		// only until IO.isRated reports true.
		if (CJGameConstants.LEVEL_NO % 4 == 0) {
			try {
				if (CJGameConstants.billingType == 0) {
					showRateUsDialog();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Levels 1 to 5 grade leniently on spent bullets; if too many were spent, combos and head
		// shots decide instead.
		if (CJGameConstants.LEVEL_NO <= 5) {

			// Spent bullets are getBulletsOfLevel(LEVEL_NO) minus noOfBullets. With 10 enemies, 20
			// for the level and 8 left, 12 were spent: 10 >= 12 fails and 15 >= 12 passes, giving
			// 2 stars.
			if (CJGameSettings.levelnoOfEnemy >= CJGameSettings
					.getBulletsOfLevel(CJGameConstants.LEVEL_NO)
					- CJGameSettings.noOfBullets) {
				starShown = 3;
			} else if (CJGameSettings.levelnoOfEnemy * 1.5 >= CJGameSettings
					.getBulletsOfLevel(CJGameConstants.LEVEL_NO)
					- CJGameSettings.noOfBullets) {
				starShown = 2;
			} else {
				// Half the enemies as combo kills or as head shots gives 3 stars, and a third in
				// both also gives 3. Quarter and third thresholds give 2, and anything less gives
				// 1.
				if (CJGameSettings.levelComboKill >= CJGameSettings.levelnoOfEnemy / 2f
						|| CJGameSettings.levelHeadShots >= CJGameSettings.levelnoOfEnemy / 2f
						|| (CJGameSettings.levelHeadShots >= CJGameSettings.levelnoOfEnemy / 3f && CJGameSettings.levelComboKill >= CJGameSettings.levelnoOfEnemy / 3f)) {
					starShown = 3;
				} else if (CJGameSettings.levelComboKill >= CJGameSettings.levelnoOfEnemy / 3f
						|| CJGameSettings.levelHeadShots >= CJGameSettings.levelnoOfEnemy / 3f
						|| (CJGameSettings.levelHeadShots >= CJGameSettings.levelnoOfEnemy / 4f && CJGameSettings.levelComboKill >= CJGameSettings.levelnoOfEnemy / 4f)) {
					starShown = 2;
				} else {

					starShown = 1;
				}
			}
		} else if (CJGameConstants.LEVEL_NO > 5) {
			// Past level 5 the bullet thresholds tighten to 0.75 and 1.0 times the enemy count.
			// With the numbers above, 7.5 and 10 are both under 12, so the combo and head-shot
			// tests decide.
			if (CJGameSettings.levelnoOfEnemy * 0.75 >= CJGameSettings
					.getBulletsOfLevel(CJGameConstants.LEVEL_NO)
					- CJGameSettings.noOfBullets) {
				starShown = 3;
			} else if (CJGameSettings.levelnoOfEnemy >= CJGameSettings
					.getBulletsOfLevel(CJGameConstants.LEVEL_NO)
					- CJGameSettings.noOfBullets) {
				starShown = 2;
			} else {
				// Here 3 stars need every enemy killed by combo or every enemy by head shot, or
				// half of them by both.
				if (CJGameSettings.levelComboKill == CJGameSettings.levelnoOfEnemy
						|| CJGameSettings.levelHeadShots == CJGameSettings.levelnoOfEnemy
						|| (CJGameSettings.levelHeadShots >= CJGameSettings.levelnoOfEnemy / 2f && CJGameSettings.levelComboKill >= CJGameSettings.levelnoOfEnemy / 2f)) {
					starShown = 3;

				} else if (CJGameSettings.levelComboKill >= CJGameSettings.levelnoOfEnemy / 2f
						|| CJGameSettings.levelHeadShots >= CJGameSettings.levelnoOfEnemy / 2f
						|| (CJGameSettings.levelHeadShots >= CJGameSettings.levelnoOfEnemy / 3f && CJGameSettings.levelComboKill >= CJGameSettings.levelnoOfEnemy / 3f)) {
					starShown = 2;
				} else {
					starShown = 1;
				}

			}

		}

		LinearLayout ll_stars = (LinearLayout) findViewById(R.id.ll_stars);

		// Fills the first starShown child images and empties the rest; with starShown 2 and three
		// children, children 0 and 1 are filled. Every child of ll_stars is cast to ImageView.
		for (int k = 0; k < ll_stars.getChildCount(); k++) {
			if (k < starShown)
				((ImageView) ll_stars.getChildAt(k))
						.setImageResource(R.drawable.fill_star);
			else
				((ImageView) ll_stars.getChildAt(k))
						.setImageResource(R.drawable.empty_star);
		}
	}

	/**
	 * Shows nothing once IO.isRated is true. The dialog is not cancelable, so it closes only
	 * through one of its buttons, and exceptions are swallowed so the results screen still
	 * appears.
	 */
	private void showRateUsDialog() {
		try {
			if (!IO.isRated(this)) {

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.msg_rating_bonus_grenades)
						.setCancelable(false)
						.setTitle(getString(R.string.mcd_rateUsSmall))
						.setPositiveButton(getString(R.string.mcd_absolutely),
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog,
											final int id) {

										FlurryAgent
												.onEvent("Rate Us Yes Hits Mission Complete");
										try {
											// The grenade bonus and the rated flag are written
											// before the store opens, so they stay recorded even
											// if starting the store activity throws.
											IO.incrementUserGrenadesBy(
													MissionComplete.this,
													CJGameConstants.RATE_GRENADE_BONUS);
											IO.writeRated(MissionComplete.this);
											startActivity(new Intent(
													Intent.ACTION_VIEW, Uri
															.parse(CJGameConstants.MARKTE_URL)));

										} catch (final Exception e) {
										}

									}
								})
						.setNegativeButton(
								getString(R.string.mcd_maybeLater),
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog,
											final int id) {

										FlurryAgent
												.onEvent("Rate Us Later Hits Mission Complete");
										dialog.dismiss();
									}
								});
				final AlertDialog alert = builder.create();
				alert.setIcon(R.drawable.icon);
				alert.show();
			}
		} catch (final Exception e) {
		}

	}

	/**
	 * Runs on every focus change, so the like button disappears as soon as IO records a like,
	 * including after returning from the like flow.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		try {
			if (IO.isLiked(this)) {
				btnLike.setVisibility(View.GONE);
				btnLike.setClickable(false);
			}
			showPlayHaven(PHManager.GAME_RESUME, hasFocus);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Alternates on focus gains: the first gain only arms showOnResumeAd and the next shows the
	 * placement and disarms it. Focus losses leave the flag unchanged.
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

	@Override
	public void onClick(View v) {
		Intent levelSelect;
		switch (v.getId()) {

		case R.id.btnnextlevel:
			// On the last level play does not restart; only a toast is shown and this screen stays
			// open.
			if (CJGameConstants.LEVEL_NO < CJGameConstants.TOTAL_LEVELS) {
				// LEVEL_NO is advanced before setBulletsOfLevel, so the bullet allotment matches
				// the new level that CJActivity will start.
				CJGameConstants.LEVEL_NO++;

				CJGameSettings.setBulletsOfLevel(CJGameConstants.LEVEL_NO);
				Intent pauseGame = new Intent();

				pauseGame.setClass(this, CJActivity.class);
				startActivity(pauseGame);
				FlurryAgent.onEvent("Mission Complete - Next Level");

				// LBAds is started after CJActivity so it opens over the game. It opens only when
				// the random draw from MathUtils.random(0, 100) is below AD_HIGH_PROBABILITY.
				if (CJGameConstants.billingType == 0) {
					int num = MathUtils.random(0, 100);

					if (num < CJGameConstants.AD_HIGH_PROBABILITY) {

						Intent i = new Intent(this, LBAds.class);
						
						startActivity(i);

					}
				}
				// Each path back into play resets the weapon choice to bullets before this screen
				// finishes.
				CJGameSettings.bulletSelected = true;
				CJGameSettings.garnadeSelected = false;
				finish();
			} else
				Toast.makeText(this,
						getString(R.string.mcd_congrats), Toast.LENGTH_LONG)
						.show();

			break;
		case R.id.btntryagain:
			CJGameSettings.setBulletsOfLevel(CJGameConstants.LEVEL_NO);

			Intent Pausegame = new Intent(getApplicationContext(),
					CJActivity.class);
			startActivity(Pausegame);
			FlurryAgent.onEvent("Mission Complete - Try Again");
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
		case R.id.btnselectlevels:
			levelSelect = new Intent(getApplicationContext(),
					LevelSelection.class);
			startActivity(levelSelect);
			FlurryAgent.onEvent("Mission Complete - Select Levels");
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
		case R.id.btnrateus:
			try {
				FlurryAgent.onEvent("Mission Complete - Rate Us Hits");
				Intent Browser;
				Browser = new Intent(Intent.ACTION_VIEW, Uri
						.parse(MARKET_URL));
				startActivity(Browser);
			} catch (Exception e) {

			}

			break;
		// The like bonus is granted once: IO.writeLiked follows the grant, and later clicks find
		// IO.isLiked true and do nothing.
		case R.id.mc_btn_like:
			try {
				if (!IO.isLiked(this)) {
					FlurryAgent
							.onEvent("Mission Complete - Like on FaceBook Hits");
					IO.incrementUserGrenadesBy(this,
							CJGameConstants.LIKE_GRENADE_BONUS);
					IO.writeLiked(this);
					CJGameSettings.gotoFBpage(this);
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
			break;

		}

	}

	/**
	 * Consumes Menu and Search so they do nothing on this screen; Back and all other keys get the
	 * default handling.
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

	/**
	 * Creates the handler on first use and reuses it for later calls on this activity.
	 */
	public AdmobHandler getAdmobHandler() {
		if (mAdmobHandler == null) {
			mAdmobHandler = new AdmobHandler();
		}
		return mAdmobHandler;
	}

}
