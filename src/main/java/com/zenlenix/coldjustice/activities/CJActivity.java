/*
 * Runs one level of the shooting game as an AndEngine layout activity, scaling all HUD placement
 * to the device screen and building its physics, font, texture, entity and level-loader managers
 * through the engine's lifecycle callbacks: onCreate, onLoadEngine, onLoadResources, onLoadScene
 * and then onLoadComplete. Touch down and move events aim the shooter's arm and a guide line on
 * the update thread, and a touch release fires a ball or throws a grenade from the arm's tip. A
 * half-second scene timer turns the per-shot hit counters into level score once the fired ball is
 * consumed, then ends the level with MissionFail or MissionComplete. Most game state is shared
 * through static CJGameSettings fields and the entitiesManager's shooter, firedBall, mGrenade,
 * enemy and bomb lists, which touch handlers, timers and update-thread runnables all read and
 * write. A grenade explodes after a delay or on an explicit call and removes walking enemies and
 * triggers bombs inside a square around it.
 */
package com.zenlenix.coldjustice.activities;

import static com.zenlenix.coldjustice.constants.CJGameConstants.CAMERA_HEIGHT;
import static com.zenlenix.coldjustice.constants.CJGameConstants.CAMERA_WIDTH;
import static com.zenlenix.coldjustice.constants.CJGameConstants.LEVEL_NO;
import static com.zenlenix.coldjustice.constants.CJGameConstants.ORIGNAL_CAMERA_HEIGHT;
import static com.zenlenix.coldjustice.constants.CJGameConstants.ORIGNAL_CAMERA_WIDTH;
import static com.zenlenix.coldjustice.constants.CJGameConstants.X_FACTOR;
import static com.zenlenix.coldjustice.constants.CJGameConstants.Y_FACTOR;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.flurry.android.FlurryAgent;
import com.zenlenix.coldjustice.ColdJusticeSoundManager;
import com.zenlenix.coldjustice.MissionComplete;
import com.zenlenix.coldjustice.MissionFail;
import com.zenlenix.coldjustice.Pause;
import com.zenlenix.coldjustice.R;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.constants.FixtureDefTypes;
import com.zenlenix.coldjustice.inapp.CJBillingManager;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;
import com.zenlenix.coldjustice.managers.CJEntitiesManager;
import com.zenlenix.coldjustice.managers.CJFontManager;
import com.zenlenix.coldjustice.managers.CJGameSceneConfig;
import com.zenlenix.coldjustice.managers.CJLevelLoaderManager;
import com.zenlenix.coldjustice.managers.CJPhysicsManager;
import com.zenlenix.coldjustice.managers.CJTextureManager;
import com.zenlenix.coldjustice.managers.IO;
import com.zenlenix.coldjustice.managers.PHManager;
import com.zenlenix.coldjustice.objects.BaseSpriteExtended;
import com.zenlenix.coldjustice.objects.Bomb;
import com.zenlenix.coldjustice.objects.FireBall;
import com.zenlenix.coldjustice.objects.Grenade;
import com.zenlenix.coldjustice.objects.ShotEnemy;
import com.zenlenix.coldjustice.objects.WalkingEnemy;
import com.zenlenix.constants.CJSharedPreferences;
import com.zenlenix.constants.Messages;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSCounter;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Main Activity to handle rendering and all actions
 */
public class CJActivity extends LayoutGameActivity implements Scene.IOnSceneTouchListener,
		Thread.UncaughtExceptionHandler, IAccelerometerListener {

	/**
	 * Built in onLoadEngine; it owns the engine and scene, and its mActivity is used to queue work
	 * on the update thread.
	 */
	public CJGameSceneConfig gameSceneConfig;

	/**
	 * Built in onLoadResources; it supplies every texture region used here, including the HUD
	 * icons, fire ball, grenade and blast animation.
	 */
	public CJTextureManager textureManager;

	/**
	 * Created in onCreate, before the engine exists, so that setFloorScene can register
	 * mPhysicsWorld on the scene later.
	 */
	public CJPhysicsManager physicsManager;

	/**
	 * Holds the shooter sprites, the current firedBall and mGrenade, and the walkingEnemies and
	 * bombs lists that the timer, touch code and explosion code work on.
	 */
	public CJEntitiesManager entitiesManager;

	/**
	 * Built in onLoadResources; its mLevelLoader reads the level file in onLoadScene, and a null
	 * loader skips that load.
	 */
	public CJLevelLoaderManager levelLoaderManager;

	/**
	 * mFont draws the top bar texts, and mFont1 draws the grenade count and the headshot and combo
	 * pop-ups.
	 */
	public CJFontManager fontManager;

	// Current Activity object
	public CJActivity mCjActivityobject;
	
	/**
	 * Shared billing instance set up in onCreate; onActivityResult passes purchase results to it.
	 */
	private CJBillingManager mBillingManager;

	/** Grenade count shown next to the grenade icon */
	public ChangeableText mGrenadesValue;

	/**
	 * Index constants into the two-element arrays returned by convertLocalToSceneCoordinates,
	 * where slot 0 is x and slot 1 is y.
	 */
	private int VERTEX_INDEX_X = 0, VERTEX_INDEX_Y = 1;

	/**
	 * Fixed labels in the top bar; the ChangeableTexts placed beside them carry the values.
	 */
	private Text textLevel, textBullets, textPoints;

	/**
	 * Starts with total_score, but the half-second timer overwrites it with level_score on every
	 * tick.
	 */
	private ChangeableText totalScoreText = null;

	/**
	 * Pop-ups that become visible after a scored shot and hide again through a one-second
	 * DelayModifier.
	 */
	private ChangeableText txtHeadSots, txtComboKILL;

	/**
	 * Refreshed from CJGameSettings.noOfBullets on every timer tick.
	 */
	private ChangeableText bulletLeftText = null;

	/**
	 * Shows LEVEL_NO; it is set once and never updated.
	 */
	private ChangeableText LevelNoText = null;

	/**
	 * Scene position of the arm tip from which a shot starts, computed on touch release from the
	 * arm sprite that matches the selected weapon and facing side.
	 */
	float[] fireCoordinates;

	/**
	 * pX and pY hold the launch point; angleInDegrees is written by the aiming runnables on touch
	 * down or move and read when the touch is released.
	 */
	float pX, pY, angleInDegrees = 0;

	/**
	 * Facing side, written by the aiming runnables with exactly one of the two true; the weapon
	 * icons use it to choose which arm sprite to show.
	 */
	private boolean shooterLeft = false, shooterRight = true;

	/**
	 * Set once a fail or complete transition has been scheduled, so later timer ticks schedule no
	 * second transition and touch releases stop firing.
	 */
	boolean levelOver = false;

	/**
	 * Preferences wrapper used for total score, per-level scores, unlocked levels and the lifetime
	 * headshot count.
	 */
	CJSharedPreferences mCJSharedPreferences;

	public static boolean AllowFientLogin = true;

	/**
	 * Registered on the engine in onLoadScene; each touch release compares its FPS against 30.
	 */
	private FPSCounter counter;

	/**
	 * Aiming guide sprite: hidden at start and on release, and placed at the arm tip and rotated
	 * to the launch angle while aiming.
	 */
	private Sprite line;

	private Sprite floor;

	/**
	 * Pause button; onSceneTouchEvent also uses its position to ignore scene touches in the corner
	 * below and to the right of it.
	 */
	private Sprite pause;

	/**
	 * Created on first use by either the pause button or the back key, then reused.
	 */
	private Pause pauseDialog = null;

	/**
	 * Created while the activity is constructed, so it posts to the main thread; engine touch
	 * callbacks use it to show dialogs.
	 */
	private Handler mDialogHandler = new Handler();

	/** Reference to the temporary TimerHandler */
	TimerHandler mTimerHandler;

	private Button closeAd;

	boolean openFientInitializerState = true;

	/**
	 * Set on each touch release when the FPS counter reads below 30; exposed through the getter
	 * and setter at the end of the class.
	 */
	private boolean isFPSDroppedBelowStandard = false;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {

		// Fetch window manager instance
		try {
			// Display size is read before super.onCreate, so the camera size and scale factors are
			// set before the engine is built.
			Display d = getWindowManager().getDefaultDisplay();
			// Get screen height and width and set camera size
			CAMERA_WIDTH = d.getWidth();
			CAMERA_HEIGHT = d.getHeight();
			// Ratio of the real screen size to the design size; HUD positions and sizes throughout
			// this class are multiplied by these factors.
			X_FACTOR = CAMERA_WIDTH / ORIGNAL_CAMERA_WIDTH;
			Y_FACTOR = CAMERA_HEIGHT / ORIGNAL_CAMERA_HEIGHT;

			// Rag dolls are only created on wider screens
			if (CAMERA_WIDTH < 700) {
				CJGameSettings.isRagDollCreationAllowed = false;
			} else {
				CJGameSettings.isRagDollCreationAllowed = true;
			}
		} catch (Exception e) {
			// On failure the camera sizes and factors keep whatever values they already had.
			e.printStackTrace();
		}

		// Cleared at level start; addBullet and addGrenade set it true, and both end-of-level
		// paths set it false again.
		CJGameSettings.isComleted = false;

		// Update current shared preferences and Total SCORE
		mCJSharedPreferences = CJSharedPreferences.getInstance(this);
		// Loaded here so that SetScore can replace this level's old stored score inside the
		// running total.
		CJGameSettings.total_score = mCJSharedPreferences.getTotalScore(this);
		CJGameSettings.isScoreSubmitted = false;

		try {
			System.gc();

			// If construction or initialize throws, an error dialog is shown and startup
			// continues.
			physicsManager = new CJPhysicsManager(this);

			physicsManager.initialize();
		} catch (Exception e) {
			Messages.displayErrorDialog(getString(R.string.cjA_eInitPhysics), this);
		}

		// These counters are static and outlive earlier instances of this activity, so they are
		// zeroed for the new level.
		CJGameSettings.ComboKill = 0;
		CJGameSettings.securityvaltandTireKill = 0;

		// Initialize billing manager
		mBillingManager = CJBillingManager.getInstence(CJActivity.this);
		mBillingManager.initialize(this);

		// The superclass runs last, after all the state above that the engine callbacks rely on is
		// in place.
		super.onCreate(pSavedInstanceState);
	}

	@Override
	public Engine onLoadEngine() {
		// The engine built here is returned to the framework, and the same instance is used later
		// for sound setup and the FPS counter.
		gameSceneConfig = new CJGameSceneConfig(this);

		gameSceneConfig.initilize();

		return gameSceneConfig.mEngine;
	}

	/**
	 * Set listener to the ad close button
	 */
	private void setListenerToCloseAd() {
		// The button belongs to the R.layout.ad layout that getLayoutID returns; clicking it only
		// hides it.
		closeAd = (Button) findViewById(R.id.btn_close_ad);
		closeAd.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				findViewById(R.id.btn_close_ad).setVisibility(View.GONE);

			}
		});
	}

	/** Shows a PlayHaven ad when the activity regains focus after its first focus
	 */

	@Override
	public void onWindowFocusChanged(boolean pHasWindowFocus) {

		// Show close ad button
		if (CJGameConstants.billingType == 0) {
			// When billingType is 0 the close button is made visible again on every focus change,
			// even after the user has hidden it.
			findViewById(R.id.btn_close_ad).setVisibility(View.VISIBLE);
		}

		// Both focus gains and focus losses reach showPlayHaven, but only gains are acted on
		// there.
		showPlayHaven(PHManager.GAME_RESUME, pHasWindowFocus);

		super.onWindowFocusChanged(pHasWindowFocus);
	}

	/**
	 * Alternates on each focus gain. The flag starts false, so the first gain only sets it true;
	 * the second gain shows content for the placement and clears it; the third only sets it again.
	 * Content therefore appears on every second focus gain.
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

	/**
	 * Starts false, so no content is shown on the activity's first focus gain.
	 */
	private boolean showOnResumeAd;

	/**
	 * Runs after onLoadEngine, so gameSceneConfig.mEngine already exists for sound setup. Every
	 * manager built here is used by onLoadScene, which runs next.
	 */
	public void onLoadResources() {

		ColdJusticeSoundManager.getInstance().initializeSounds(this, this.gameSceneConfig.mEngine);

	
		fontManager = new CJFontManager(this);
		fontManager.initializeAndLoadFont();

		textureManager = new CJTextureManager(this);

		textureManager.initializeAndLoadTextures();

		entitiesManager = new CJEntitiesManager(this);

		entitiesManager.initalize();

		levelLoaderManager = new CJLevelLoaderManager(this);

		levelLoaderManager.initialize();

	}

	@Override
	public Scene onLoadScene() {

		try {
			// Failures while wiring or hiding the close button are only printed and do not stop
			// the scene load.
			setListenerToCloseAd();
			if (CJGameConstants.billingType != 0) {
				findViewById(R.id.btn_close_ad).setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The counter is an engine update handler, so it keeps measuring even while the scene's
		// own handlers run.
		counter = new FPSCounter();
		this.gameSceneConfig.mEngine.registerUpdateHandler(counter);

		// Load level map
		try {
			if (levelLoaderManager.mLevelLoader != null) {
				// The asset name is built from the level number; LEVEL_NO 3 loads "level3.lvl".
				levelLoaderManager.mLevelLoader.loadLevelFromAsset(this, "level" + LEVEL_NO + ".lvl");
			}
		} catch (Exception e) {
			Messages.displayErrorDialog(getString(R.string.msgs_eLoadScene), this);
		}

		// Show top stats text
		try {

			// Creates the pop-up texts and the bullet and score labels that the timer below writes
			// to, and registers the physics world as a scene updater.
			setFloorScene();

			setBottomScene();

			// Timer to update score, status text and level state

			this.gameSceneConfig.mScene.registerUpdateHandler(this.mTimerHandler = new TimerHandler(0.5f,
					new ITimerCallback() {
						public void onTimePassed(final TimerHandler pTimerHandler) {
							// The handler is built without auto-reset, so resetting it here is
							// what makes the callback run every half second.
							pTimerHandler.reset();

							// Hits are only tallied once the current shot's ball is consumed, so
							// one shot is scored as a whole. Headshot counts are added only on a
							// tick where one of these kill counters is nonzero.
							if (((CJGameSettings.ComboKill >= 1) && entitiesManager.firedBall.isConsumed())
									|| ((CJGameSettings.securityvaltandTireKill >= 1) && entitiesManager.firedBall
											.isConsumed())
									|| ((CJGameSettings.metalBoxKill >= 1) && entitiesManager.firedBall.isConsumed())
									|| ((CJGameSettings.woodenPanelkill >= 1) && entitiesManager.firedBall
											.isConsumed())
									|| ((CJGameSettings.bombKill >= 1) && entitiesManager.firedBall.isConsumed())

							) {
								// The block below scores one whole shot, then zeroes the counters
								// it used, so the next tick does not count the same hits twice.
								CJGameSettings.isScoreUpdated = false;

								// Comboo hit calculation and update text

								if (CJGameSettings.ComboKill > 1) {
									// Only shown when one shot kills more than one enemy; a single
									// kill adds points without a pop-up.
									txtComboKILL.setColor(1f, 1f, 1f);
									txtComboKILL.setVisible(true);
									txtComboKILL
											.setText(CJGameSettings.ComboKill + "  "
													+ getString(R.string.cjA_comboKill));
									txtComboKILL.setSize(40, 30);

									gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
										public void run() {

											txtComboKILL.registerEntityModifier(new SequenceEntityModifier(
													new IEntityModifier.IEntityModifierListener() {
														@Override
														public void onModifierStarted(
																final IModifier<IEntity> pModifier, final IEntity pItem) {
														}

														@Override
														public void onModifierFinished(
																final IModifier<IEntity> pModifier, final IEntity pItem) {
															txtComboKILL.setVisible(false);
														}
													}, new DelayModifier(1)));

										}
									});

									txtComboKILL.registerEntityModifier(new SequenceEntityModifier(
											new IEntityModifier.IEntityModifierListener() {
												@Override
												public void onModifierStarted(final IModifier<IEntity> pModifier,
														final IEntity pItem) {

												}

												@Override
												public void onModifierFinished(
														final IModifier<IEntity> pModifier, final IEntity pItem) {
													txtComboKILL.setVisible(false);
												}
											}, new DelayModifier(1)));

									// Each combo kill is worth 200, so a shot with 3 kills adds
									// 600 to level_score and 3 to levelComboKill. A single kill
									// takes the branch below and adds 100.
									CJGameSettings.levelComboKill += CJGameSettings.ComboKill;
									CJGameSettings.level_score += 200L * CJGameSettings.ComboKill;
								} else if (CJGameSettings.ComboKill == 1) {
									CJGameSettings.level_score += 100;
								}

								// Update tire kills
								if (CJGameSettings.securityvaltandTireKill > 0) {
									// Each kill counted here is worth 300; the shot's count is
									// moved into the level total and then zeroed.
									CJGameSettings.level_score += (300L * CJGameSettings.securityvaltandTireKill);
									CJGameSettings.levelsecurityvaltandTireKill += CJGameSettings.securityvaltandTireKill;
									CJGameSettings.securityvaltandTireKill = 0;
								}

								// Headshot calculation and update text
								if (CJGameSettings.headShot >= 1) {

									// Headshots are also added to a lifetime count kept in
									// preferences, on top of the level totals.
									int headShotCount = mCJSharedPreferences.getHeadShotCount(CJActivity.this);
									headShotCount += CJGameSettings.headShot;
									mCJSharedPreferences.setHeadShotCount(CJActivity.this, headShotCount);

									txtHeadSots.setColor(1f, 1f, 1f);
									txtHeadSots.setText(CJGameSettings.headShot + "  "
											+ getString(R.string.cjA_headShot));

									txtHeadSots.setVisible(true);
									txtHeadSots.registerEntityModifier(new SequenceEntityModifier(
											new IEntityModifier.IEntityModifierListener() {
												@Override
												public void onModifierStarted(final IModifier<IEntity> pModifier,
														final IEntity pItem) {

												}

												@Override
												public void onModifierFinished(
														final IModifier<IEntity> pModifier, final IEntity pItem) {
													txtHeadSots.setVisible(false);
												}
											}, new DelayModifier(1)));

								}

								// Add points for headshots, bombs, metal boxes and wooden panels
								CJGameSettings.level_score += 500L * CJGameSettings.headShot;
								// Worked example: 2 headshots, 1 bomb and no boxes or panels add
								// 1000 + 300 = 1300. The long multipliers keep the products in
								// long arithmetic.
								CJGameSettings.level_score += 300L * CJGameSettings.bombKill;
								CJGameSettings.level_score += 100L * CJGameSettings.metalBoxKill;
								CJGameSettings.level_score += 100L * CJGameSettings.woodenPanelkill;

								CJGameSettings.levelBombKil += CJGameSettings.bombKill;
								CJGameSettings.levelHeadShots += CJGameSettings.headShot;

								// Zeroed after scoring; addBullet and addGrenade also zero them at
								// the start of each new shot.
								CJGameSettings.headShot = 0;
								CJGameSettings.ComboKill = 0;
								CJGameSettings.bombKill = 0;
								CJGameSettings.metalBoxKill = 0;
								CJGameSettings.woodenPanelkill = 0;

							}

							// These two labels are refreshed on every tick, whether or not any
							// hits were scored.
							bulletLeftText.setText(String.valueOf(CJGameSettings.noOfBullets));
							totalScoreText.setText(String.valueOf(CJGameSettings.level_score));

							// Level fail on no bullets
							if (!levelOver && (CJGameSettings.noOfBullets < 1) && (CJGameSettings.noOfEnemy > 0)
									&& entitiesManager.firedBall.isConsumed()) {

								// The level fails only after the last shot's ball is consumed, so
								// a ball still in flight can still finish the level.
								CJActivity.this.levelOver = true;
								CJGameSettings.isComleted = false;

								CJActivity.this.gameSceneConfig.mScene
										.registerEntityModifier(new DelayModifier(2.5f,
												new IEntityModifier.IEntityModifierListener() {

													public void onModifierStarted(
															final IModifier<IEntity> pModifier, final IEntity pItem) {

													}

													public void onModifierFinished(
															final IModifier<IEntity> pModifier, final IEntity pItem) {

														// After a 2.5 second delay on the scene, the fail
														// screen starts and this activity finishes.
														startActivity(new Intent(CJActivity.this, MissionFail.class));

														CJActivity.this.finish();

													}
												}));
							}

							// Level complete
							if (CJGameSettings.noOfEnemy < 1) {
								// Enemy count zero alone is not enough: the last ball must be
								// consumed. The fail check above needs noOfEnemy above zero, so
								// both transitions cannot start on the same tick.
								if (!levelOver && entitiesManager.firedBall.isConsumed()) {
									levelOver = true;
									CJGameSettings.isComleted = false;
									// The score is saved before the delay, so the complete screen
									// sees the updated preferences.
									SetScore();

									// Waits 3 seconds on the scene before moving to the complete
									// screen.
									CJActivity.this.gameSceneConfig.mScene.registerEntityModifier(new DelayModifier(3,
											new IEntityModifier.IEntityModifierListener() {

												public void onModifierStarted(final IModifier<IEntity> pModifier,
														final IEntity pItem) {

												}

												public void onModifierFinished(final IModifier<IEntity> pModifier,
														final IEntity pItem) {

													startActivity(new Intent(CJActivity.this, MissionComplete.class));

													CJActivity.this.finish();

												}
											}));
								}
							}
						}
					}));

		} catch (Exception e) {
			Messages.displayErrorDialog(getString(R.string.msgs_eLoadScene) + " : " + e, this);
		}

		// Must run after setBottomScene, because the label it refreshes is created there.
		startAutoRefreshGrenades();

		return this.gameSceneConfig.mScene;
	}

	private void setBottomScene() {

		// The gun icon sits 80 scaled pixels from the left and 50 scaled pixels above the bottom
		// edge, and is 64 by 61 scaled pixels.
		Sprite bullet = new Sprite(80.0f * X_FACTOR, CAMERA_HEIGHT - 50.0f * Y_FACTOR, 64.0f * X_FACTOR,
				61.0f * Y_FACTOR, textureManager.mGunIconTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// The weapon switches to bullets on any touch action over the icon; only
				// ACTION_DOWN plays the sound and swaps the arm sprites.
				CJGameSettings.bulletSelected = true;
				CJGameSettings.garnadeSelected = false;
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					try {
						if (CJGameConstants.isSoundEnabled) {
							ColdJusticeSoundManager.getInstance().playSound(8);
						}
					} catch (Exception e) {
					}

					// Shows the gun arm on whichever side the shooter faces and hides that side's
					// grenade arm.
					if ((shooterLeft) && (!shooterRight)) {

						entitiesManager.shooter.getShooterLeftArm().setVisible(true);
						entitiesManager.shooter.getShooterLeftBody().setVisible(true);
						entitiesManager.shooter.getShooterLeftArmWithGarnade().setVisible(false);
					} else if ((!shooterLeft) && (shooterRight)) {

						entitiesManager.shooter.getShooterRightArm().setVisible(true);
						entitiesManager.shooter.getShooterRightBody().setVisible(true);
						entitiesManager.shooter.getShooterRightArmWithGarnade().setVisible(false);
					}
				}
				// Returning visibility means a visible icon consumes the touch.
				return this.isVisible();
			}
		};

		// The last argument caps the text at 4 characters.
		mGrenadesValue = new ChangeableText(180f * X_FACTOR, CAMERA_HEIGHT - 42.0f * Y_FACTOR, fontManager.mFont1, "",
				4);
		mGrenadesValue.setText("" + CJGameSettings.noOfGrenade);

		Sprite grenade = new Sprite(220f * X_FACTOR, CAMERA_HEIGHT - 50.0f * Y_FACTOR, 64.0f * X_FACTOR, 61.0f
				* Y_FACTOR, textureManager.mGrenadeIconTextureRegion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					try {
						if (CJGameConstants.isSoundEnabled) {
							ColdJusticeSoundManager.getInstance().playSound(8);

						}
					} catch (Exception e) {
					}
					// With grenades left the grenade becomes the selected weapon; without them the
					// purchase screen opens and the selection stays as it was.
					if (IO.hasUserGrenades(CJActivity.this)) {
						CJGameSettings.bulletSelected = false;
						CJGameSettings.garnadeSelected = true;

						shooterSettingForGrenade();
					} else {
						// The purchase screen opens on every ACTION_DOWN while the grenade count
						// is empty.
						Intent intent = new Intent(CJActivity.this, CJInApPurchase.class);
						startActivity(intent);
					}

				}
				return this.isVisible();
			}
		};

		// Touch areas must be registered with the scene for onAreaTouched to be called.
		this.gameSceneConfig.mScene.registerTouchArea(bullet);

		this.gameSceneConfig.mScene.registerTouchArea(grenade);

		this.gameSceneConfig.mScene.attachChild(mGrenadesValue);

		this.gameSceneConfig.mScene.attachChild(bullet);

		this.gameSceneConfig.mScene.attachChild(grenade);

	}

	private void shooterSettingForGrenade() {
		// Same facing-side rule as the gun icon, but it shows the grenade arm and hides the gun
		// arm on that side.
		if ((shooterLeft) && (!shooterRight)) {

			entitiesManager.shooter.getShooterLeftArm().setVisible(false);
			entitiesManager.shooter.getShooterLeftBody().setVisible(true);
			entitiesManager.shooter.getShooterLeftArmWithGarnade().setVisible(true);

		}

		else if ((!shooterLeft) && (shooterRight)) {

			entitiesManager.shooter.getShooterRightArm().setVisible(false);
			entitiesManager.shooter.getShooterRightBody().setVisible(true);
			entitiesManager.shooter.getShooterRightArmWithGarnade().setVisible(true);

		}
	}

	public void setFloorScene() {
		// Puts the top-bar texts 5 scaled pixels above the top edge.
		float Y_Decrement = -5 * Y_FACTOR;
		textLevel = new Text(20.0f * X_FACTOR, Y_Decrement, this.fontManager.mFont, getString(R.string.cjA_level)
				+ ": ");
		textLevel.setAlpha(1.0f);

		textBullets = new Text(CAMERA_WIDTH / 3.0f - 10.0f * X_FACTOR, Y_Decrement, this.fontManager.mFont,
				getString(R.string.cjA_bullets) + " : ");
		textBullets.setAlpha(1.0f);

		textPoints = new Text(CAMERA_WIDTH / 2.0f + 80.0f * X_FACTOR, Y_Decrement, this.fontManager.mFont,
				getString(R.string.cjA_points) + " : ");
		textPoints.setAlpha(1.0f);

		// The pop-ups use fixed y values of 30 and 70, which are not scaled by Y_FACTOR.
		txtHeadSots = new ChangeableText(CAMERA_WIDTH / 2.0f - 50f, 30, this.fontManager.mFont1,
				getString(R.string.cjA_noHeadshot) + " : ");

		txtComboKILL = new ChangeableText(CAMERA_WIDTH / 2.0f - 50f, 70, this.fontManager.mFont1,
				getString(R.string.cjA_noComboKill) + " : ");

		// The string of 11 letters only sets the character capacity of the text to 11.
		totalScoreText = new ChangeableText(CAMERA_WIDTH / 2.0f + 180.0f * X_FACTOR, Y_Decrement,
				this.fontManager.mFont, String.valueOf(CJGameSettings.total_score), "YYYYYYYYYYY".length());
		totalScoreText.setAlpha(1.0f);

		bulletLeftText = new ChangeableText(CAMERA_WIDTH / 3.0f + 90.0f * X_FACTOR, Y_Decrement, this.fontManager.mFont,
				String.valueOf(CJGameSettings.noOfBullets), "YYYYYYYYYYY".length());
		bulletLeftText.setAlpha(1.0f);

		LevelNoText = new ChangeableText(100f * X_FACTOR, Y_Decrement, this.fontManager.mFont,
				String.valueOf(LEVEL_NO), "YYYYYYYYYYY".length());
		LevelNoText.setAlpha(1.0f);
		LevelNoText.setColor(1f, 1f, 0f);
		totalScoreText.setColor(1f, 1f, 0f);
		bulletLeftText.setColor(1f, 1f, 0f);

		// The guide line is built at its texture size and scaled by the factors further down.
		line = new Sprite(0, 0, this.textureManager.mLineTextureRegion);

		// The floor strip spans the full width and is 60 scaled pixels tall, starting 55 scaled
		// pixels above the bottom.
		floor = new Sprite(0, CAMERA_HEIGHT - 55f * Y_FACTOR, CAMERA_WIDTH, 60 * Y_FACTOR, this.textureManager.mfloorTextureRegion);
		floor.setAlpha(1.0f);

		pause = new Sprite(CAMERA_WIDTH - 80 * X_FACTOR, CAMERA_HEIGHT - 42f * Y_FACTOR, this.textureManager.mpauseTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// onAreaTouched runs on the engine's thread, so creating and showing the dialog is
				// posted to the main thread handler.
				boolean pauseDialogCreated = false;

				if (pSceneTouchEvent.isActionDown() && gameSceneConfig.mActivity != null) {
					mDialogHandler.post(new Runnable() {
						public void run() {
							if (pauseDialog == null) {
								pauseDialog = new Pause(CJActivity.this);
							}
							pauseDialog.show();
						}
					});

					pauseDialogCreated = true;
				}
				// Returns true only for ACTION_DOWN, so other actions over the button fall through
				// to onSceneTouchEvent.
				return pauseDialogCreated;
			}
		};

		// Stays hidden until the first touch down or move aims the arm.
		line.setVisible(false);

		txtComboKILL.setVisible(false);
		txtHeadSots.setVisible(false);

		// Text and sprite sizes are scaled after creation, because their default sizes come from
		// the font and texture.
		txtHeadSots.setHeight(txtHeadSots.getHeight() * Y_FACTOR);

		txtHeadSots.setWidth(txtHeadSots.getWidth() * X_FACTOR);

		txtComboKILL.setHeight(txtComboKILL.getHeight() * Y_FACTOR);
		txtComboKILL.setWidth(txtComboKILL.getWidth() * X_FACTOR);
		line.setHeight(line.getHeight() * Y_FACTOR);
		line.setWidth(line.getWidth() * X_FACTOR);
		pause.setHeight(pause.getHeight() * Y_FACTOR);
		pause.setWidth(pause.getWidth() * X_FACTOR);
		textLevel.setHeight(textLevel.getHeight() * Y_FACTOR);
		textLevel.setWidth(textLevel.getWidth() * X_FACTOR);
		textBullets.setHeight(textBullets.getHeight() * Y_FACTOR);
		textBullets.setWidth(textBullets.getWidth() * X_FACTOR);
		textPoints.setHeight(textPoints.getHeight() * Y_FACTOR);
		textPoints.setWidth(textPoints.getWidth() * X_FACTOR);
		LevelNoText.setHeight(LevelNoText.getHeight() * Y_FACTOR);
		LevelNoText.setWidth(LevelNoText.getWidth() * X_FACTOR);
		bulletLeftText.setHeight(bulletLeftText.getHeight() * Y_FACTOR);
		bulletLeftText.setWidth(bulletLeftText.getWidth() * X_FACTOR);
		totalScoreText.setHeight(totalScoreText.getHeight() * Y_FACTOR);
		totalScoreText.setWidth(totalScoreText.getWidth() * X_FACTOR);

		// Children are drawn in attach order, so the floor, line, pause button and labels attached
		// later are drawn over the pop-ups.
		this.gameSceneConfig.mScene.attachChild(txtHeadSots);
		this.gameSceneConfig.mScene.attachChild(txtComboKILL);

		this.gameSceneConfig.mScene.registerTouchArea(pause);
		this.gameSceneConfig.mScene.attachChild(floor);
		this.gameSceneConfig.mScene.attachChild(line);
		this.gameSceneConfig.mScene.attachChild(pause);
		this.gameSceneConfig.mScene.attachChild(textLevel);
		this.gameSceneConfig.mScene.attachChild(textBullets);
		this.gameSceneConfig.mScene.attachChild(textPoints);
		this.gameSceneConfig.mScene.attachChild(LevelNoText);
		this.gameSceneConfig.mScene.attachChild(bulletLeftText);
		this.gameSceneConfig.mScene.attachChild(totalScoreText);

		// The physics world steps only through this registration; without it no body moves and no
		// connector updates its sprite.
		this.gameSceneConfig.mScene.registerUpdateHandler(this.physicsManager.mPhysicsWorld);
	}

	/**
	 * Updates score
	 */
	public void SetScore() {
		// Each bullet left is worth 50, so 3 unused bullets add 150.
		CJGameSettings.level_score += (CJGameSettings.noOfBullets * 50);

		// If the stored score for this level is 1200 and this run scored 1500, a total of 10000
		// becomes 10000 - 1200 + 1500 = 10300. A lower run leaves the total unchanged.
		if (mCJSharedPreferences.getLevelScore(this, "level" + LEVEL_NO) <= CJGameSettings.level_score) {
			CJGameSettings.total_score -= mCJSharedPreferences.getLevelScore(this, "level" + LEVEL_NO);
			CJGameSettings.total_score += CJGameSettings.level_score;
		}
		mCJSharedPreferences.setTotalScore(this, CJGameSettings.total_score);

		// The level's stored score is then set to this run's score, whether or not it was higher.
		mCJSharedPreferences.setLevelScore(this, CJGameSettings.level_score, "level" + LEVEL_NO);
		// Marks the next level as visited; LEVEL_NO 3 marks "level4".
		mCJSharedPreferences.setIsLevelVisted(this, true, "level" + (LEVEL_NO + 1));

	}

	@Override
	public void onLoadComplete() {
		try {
			// The grenade dialog is shown on every load until the user chooses the "don't show
			// again" button.
			if (IO.isTutorialTextShown(this)) {

			} else {
				showGrenadeTrainingDialog(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Enemy counts are taken only after the level load has filled walkingEnemies; the timer
		// and explosions then count down from this value.
		CJGameSettings.noOfEnemy = entitiesManager.walkingEnemies.size();
		CJGameSettings.levelnoOfEnemy = CJGameSettings.noOfEnemy;

		// The scene touch listener is set only now, so aiming and firing cannot start before
		// loading completes.
		gameSceneConfig.mScene.setOnSceneTouchListener(this);

		try {
			// If music fails to start, an error dialog appears and the level still runs.
			if (CJGameConstants.isSoundEnabled) {
				ColdJusticeSoundManager.getInstance().playBGMusic();
			}
		} catch (Exception e) {
			/**
			 * Display error if BG music not loaded
			 */
			Messages.displayErrorDialog("Error Loadin BackGround Music", this);
		}

	}

	@Override
	protected void onDestroy() {

		/* Reset kill counters and release resources */
		CJGameSettings.ComboKill = 0;
		// These static counters would otherwise carry into the next level's first tick.
		CJGameSettings.securityvaltandTireKill = 0;
		// Manager resources are released before super.onDestroy tears down the activity.
		cleanUp();
		super.onDestroy();
	}

	private void showGrenadeTrainingDialog(Context mContext) {

		// The dialog cannot be cancelled, so one of its two buttons must be pressed.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(R.string.msg_use_grenades).setCancelable(false)
				.setTitle(getString(R.string.cjA_grenadesAreHere))
				.setPositiveButton(getString(R.string.cjA_awesome), new DialogInterface.OnClickListener() {
					// The positive button only dismisses, which leaves the dialog to appear again
					// on the next level load.
					public void onClick(DialogInterface dialog, int id) {
						FlurryAgent.onEvent("lets play Hits");
						dialog.dismiss();

					}
				}).setNegativeButton(getString(R.string.cjA_dShowAgain), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						FlurryAgent.onEvent("Don't show Hits");
						try {
							// Writing the tutorial flag makes IO.isTutorialTextShown true, which
							// stops the dialog on later loads; failures are ignored.
							IO.writeTutorialTextShown(CJActivity.this);
							dialog.dismiss();
						} catch (Exception e) {
						}

					}
				});
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.icon);
		alert.show();
	}

	/**
	 * Draw arrow with line at x different angles
	 * 
	 * @param x
	 * @param y
	 * @param x1
	 * @param y1
	 * @param angle
	 */

	public void SetArrow(float x, float y, float x1, float y1, float angle) {
		// r is the distance between the two points minus 60, so for (0,0) and (100,0) r is 40 and
		// an angle of 0 puts the line at (40,0).
		double r = (Math.sqrt((Math.pow(x - x1, 2)) + (Math.pow(y - y1, 2)))) - (60);

		// The line is moved along the given angle from (x, y), using the same degree convention as
		// the launch velocity.
		final float x2 = (float) (x + (Math.cos(MathUtils.degToRad(angle)) * r));
		final float y2 = (float) (y + (Math.sin(MathUtils.degToRad(angle)) * r));

		line.setVisible(true);
		line.setRotation(angle);

		line.setPosition(x2, y2);
	}

	/**
	 * Shows a generic error for uncaught exceptions
	 */
	public void uncaughtException(Thread thread, Throwable ex) {
		// Only shows a dialog and does not rethrow.
		Messages.displayErrorDialog(getString(R.string.cjA_eSceneTouch), this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// result stays true for the keys handled here, which marks them as consumed.
		switch (keyCode) {
		// Menu and search are consumed and do nothing.
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_SEARCH:
			break;
		case KeyEvent.KEYCODE_BACK:
			if (CJGameConstants.isSoundEnabled) {
				ColdJusticeSoundManager.getInstance().pauseBGMusic();
			}

			// Unlike the pause button, the back key stops the engine before showing the pause
			// dialog.
			mDialogHandler.post(new Runnable() {
				public void run() {
					if (pauseDialog == null) {
						pauseDialog = new Pause(CJActivity.this);
					}
					gameSceneConfig.mEngine.stop();

					// Continuous collision is turned off while the game is paused.
					physicsManager.mPhysicsWorld.setContinuousPhysics(false);
					pauseDialog.show();
				}
			});

			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}

		return result;
	}

	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {

		// Touches in the pause button corner are not handled here
		if ((pSceneTouchEvent.getX() > pause.getX()) && pSceneTouchEvent.getY() > pause.getY()) {
			// Touches to the right of and below the pause button's top-left corner are left for
			// the button.
			return false;
		}

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			// Sampled only on release; any reading under 30 frames per second sets the flag.
			if (counter.getFPS() < 30) {
				isFPSDroppedBelowStandard = true;
			} else {
				isFPSDroppedBelowStandard = false;
			}
			line.setVisible(false);

			if (entitiesManager.firedBall != null) {
				// A new shot needs the previous ball consumed, the level still running and at
				// least one bullet, so a grenade throw also needs a bullet left.
				if ((entitiesManager.firedBall.isConsumed()) && (!levelOver) && (CJGameSettings.noOfBullets >= 1)) {
					if (entitiesManager.shooter != null) {

						// Touches are consumed without firing while any arm or body sprite is
						// missing.
						if (entitiesManager.shooter.getShooterLeftArm() == null
								|| entitiesManager.shooter.getShooterRightArm() == null
								|| entitiesManager.shooter.getShooterLeftBody() == null
								|| entitiesManager.shooter.getShooterRightBody() == null) {
							return true;
						}
						// The side rule matches the aiming code: touches at 10 or more pixels past
						// the shooter's x use the right arm with a tip offset of (30, 5) scaled,
						// and others use the left arm with (10, 5) scaled.
						if (pSceneTouchEvent.getX() >= entitiesManager.shooter.getpX() + 10) {
							if (CJGameSettings.bulletSelected) {
								fireCoordinates = entitiesManager.shooter.getShooterRightArm()
										.convertLocalToSceneCoordinates(X_FACTOR * 30.0f, Y_FACTOR * 5.0f);

							}

							else if (CJGameSettings.garnadeSelected) {
								fireCoordinates = entitiesManager.shooter.getShooterRightArmWithGarnade()
										.convertLocalToSceneCoordinates(X_FACTOR * 30.0f, Y_FACTOR * 5.0f);
							}
						} else {
							if (CJGameSettings.bulletSelected) {
								fireCoordinates = entitiesManager.shooter.getShooterLeftArm()
										.convertLocalToSceneCoordinates(10 * X_FACTOR, Y_FACTOR * 5.0f);

							} else if (CJGameSettings.garnadeSelected) {

								fireCoordinates = entitiesManager.shooter.getShooterLeftArmWithGarnade()
										.convertLocalToSceneCoordinates(10 * X_FACTOR, Y_FACTOR * 5.0f);
							}
						}

						// The tip point is read from whichever arm sprite matched the selected
						// weapon and side.
						pX = fireCoordinates[VERTEX_INDEX_X];
						pY = fireCoordinates[VERTEX_INDEX_Y];

						try {
							if (CJGameSettings.bulletSelected) {
								addBullet(pX, pY, angleInDegrees);
							} else if (CJGameSettings.garnadeSelected) {

								// A new grenade is thrown only when none exists or the last one
								// has left the screen; mGrenade becomes null once its explosion
								// cleanup runs.
								if ((entitiesManager.mGrenade == null) || (entitiesManager.mGrenade.isOutOfScreen())) {
									addGrenade(pX, pY, angleInDegrees);
								}
							}
						} catch (Exception e) {
						}
					}
				}
			}

		}

		try {
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE
					|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

				// The launch point is cleared while aiming and is set again only on release.
				pX = 0;
				pY = 0;
				try {
					if (entitiesManager.shooter != null) {

						if (pSceneTouchEvent.getX() >= entitiesManager.shooter.getpX() + 10) {
							// Sprite visibility and rotation are changed on the update thread,
							// which is also where the engine updates these entities.
							runOnUpdateThread(new Runnable() {
								public void run() {

									if (entitiesManager.shooter.getShooterLeftArm() == null
											|| entitiesManager.shooter.getShooterRightArm() == null
											|| entitiesManager.shooter.getShooterLeftBody() == null
											|| entitiesManager.shooter.getShooterRightBody() == null) {
										return;
									}
									// Aiming at an x of exactly the shooter's x plus 10 takes this
									// right-facing branch, because it is tested first with >=.
									shooterLeft = false;
									shooterRight = true;
									// if gun available
									if (CJGameSettings.bulletSelected) {

										entitiesManager.shooter.getShooterLeftArmWithGarnade().setVisible(false);
										entitiesManager.shooter.getShooterRightArmWithGarnade().setVisible(false);
										entitiesManager.shooter.getShooterLeftArm().setVisible(false);
										entitiesManager.shooter.getShooterLeftBody().setVisible(false);
										entitiesManager.shooter.getShooterRightArm().setVisible(true);
										entitiesManager.shooter.getShooterRightBody().setVisible(true);
										entitiesManager.shooter.getShooterRightArm().setRotationCenter(0, 0);

										// The right arm rotates about its top-left corner. A touch
										// level with that corner and to its right gives 90, and 90
										// + 265 = 355 degrees. That is a launch direction of about
										// (0.996, -0.087), slightly upward in scene coordinates.
										angleInDegrees = getRotationAngle(entitiesManager.shooter.getShooterRightArm()
												.getX(), entitiesManager.shooter.getShooterRightArm().getY(),
												pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
										// The arm sprite and the launch angle use the same 265
										// degree offset, so the arm points where the shot will go.
										entitiesManager.shooter.getShooterRightArm().setRotation(angleInDegrees + 265);
										angleInDegrees = angleInDegrees + 265;

										// The guide line starts at the arm's scaled far end, 3
										// scaled pixels down, and takes the arm's launch angle.
										float[] lineCoordinates = entitiesManager.shooter.getShooterRightArm()
												.convertLocalToSceneCoordinates(
														entitiesManager.shooter.getShooterRightArm().getWidthScaled(),
														3 * Y_FACTOR);
										line.setVisible(true);
										line.setRotationCenter(0, 0);
										line.setPosition(lineCoordinates[VERTEX_INDEX_X],
												lineCoordinates[VERTEX_INDEX_Y]);
										line.setRotation(angleInDegrees);

									} else if (CJGameSettings.garnadeSelected) {

										entitiesManager.shooter.getShooterLeftArm().setVisible(false);
										entitiesManager.shooter.getShooterRightArm().setVisible(false);
										entitiesManager.shooter.getShooterLeftArmWithGarnade().setVisible(false);
										entitiesManager.shooter.getShooterLeftBody().setVisible(false);
										entitiesManager.shooter.getShooterRightArmWithGarnade().setVisible(true);
										entitiesManager.shooter.getShooterRightBody().setVisible(true);
										entitiesManager.shooter.getShooterRightArmWithGarnade().setRotationCenter(0, 0);

										angleInDegrees = getRotationAngle(entitiesManager.shooter
												.getShooterRightArmWithGarnade().getX(), entitiesManager.shooter
												.getShooterRightArmWithGarnade().getY(), pSceneTouchEvent.getX(),
												pSceneTouchEvent.getY());

										entitiesManager.shooter.getShooterRightArmWithGarnade().setRotation(
												angleInDegrees + 265);
										angleInDegrees = angleInDegrees + 265;

										float[] lineCoordinates = entitiesManager.shooter
												.getShooterRightArmWithGarnade()
												.convertLocalToSceneCoordinates(
														entitiesManager.shooter.getShooterRightArmWithGarnade()
																.getWidthScaled(), 3 * Y_FACTOR);
										line.setVisible(true);
										line.setRotationCenter(0, 0);
										line.setPosition(lineCoordinates[VERTEX_INDEX_X],
												lineCoordinates[VERTEX_INDEX_Y]);
										line.setRotation(angleInDegrees);

									}

								}

							});
						} else if (pSceneTouchEvent.getX() <= entitiesManager.shooter.getpX() + 10) {

							runOnUpdateThread(new Runnable() {
								public void run() {

									if (entitiesManager.shooter.getShooterLeftArm() == null
											|| entitiesManager.shooter.getShooterRightArm() == null
											|| entitiesManager.shooter.getShooterLeftBody() == null
											|| entitiesManager.shooter.getShooterRightBody() == null) {
										return;
									}
									// Left-facing mirror of the right branch: the left arm and
									// body are shown and the right side is hidden.
									shooterLeft = true;
									shooterRight = false;

									if (CJGameSettings.bulletSelected) {

										entitiesManager.shooter.getShooterLeftArmWithGarnade().setVisible(false);
										entitiesManager.shooter.getShooterRightArmWithGarnade().setVisible(false);
										entitiesManager.shooter.getShooterLeftArm().setVisible(true);
										entitiesManager.shooter.getShooterLeftBody().setVisible(true);
										entitiesManager.shooter.getShooterRightArm().setVisible(false);
										entitiesManager.shooter.getShooterRightBody().setVisible(false);
										// The left arm pivots about its top-right corner, which is
										// why its width is added to x when the angle is computed.
										entitiesManager.shooter.getShooterLeftArm().setRotationCenter(
												entitiesManager.shooter.getShooterLeftArm().getWidth(), 0);

										// A touch level with the pivot and to its left gives -90,
										// so the arm rotation is -90 + 90 = 0.
										angleInDegrees = getRotationAngle(entitiesManager.shooter.getShooterLeftArm()
												.getX()
												+ entitiesManager.shooter.getShooterLeftArm().getWidth(),
												entitiesManager.shooter.getShooterLeftArm().getY(),
												pSceneTouchEvent.getX(), pSceneTouchEvent.getY());

										entitiesManager.shooter.getShooterLeftArm().setRotation(angleInDegrees + 90);
										angleInDegrees = angleInDegrees + 90;
										// The launch angle adds 180 more than the arm's rotation,
										// so the -90 example becomes 180 degrees and the shot goes
										// straight left.
										angleInDegrees = angleInDegrees + 180;

										// On the left arm the guide line starts at its left end, 8
										// scaled pixels down.
										float[] lineCoordinates = entitiesManager.shooter.getShooterLeftArm()
												.convertLocalToSceneCoordinates(0, 8 * Y_FACTOR);
										line.setVisible(true);

										line.setRotationCenter(0, 0);
										line.setPosition(lineCoordinates[VERTEX_INDEX_X],
												lineCoordinates[VERTEX_INDEX_Y]);
										line.setRotation(angleInDegrees);

									} else if (CJGameSettings.garnadeSelected) {

										entitiesManager.shooter.getShooterLeftArm().setVisible(false);
										entitiesManager.shooter.getShooterRightArm().setVisible(false);
										entitiesManager.shooter.getShooterLeftArmWithGarnade().setVisible(true);
										entitiesManager.shooter.getShooterLeftBody().setVisible(true);
										entitiesManager.shooter.getShooterRightArmWithGarnade().setVisible(false);
										entitiesManager.shooter.getShooterRightBody().setVisible(false);
										entitiesManager.shooter.getShooterLeftArmWithGarnade().setRotationCenter(
												entitiesManager.shooter.getShooterLeftArmWithGarnade().getWidth(), 0);

										angleInDegrees = getRotationAngle(entitiesManager.shooter
												.getShooterLeftArmWithGarnade().getX()
												+ entitiesManager.shooter.getShooterLeftArmWithGarnade().getWidth(),
												entitiesManager.shooter.getShooterLeftArmWithGarnade().getY(),
												pSceneTouchEvent.getX(), pSceneTouchEvent.getY());

										entitiesManager.shooter.getShooterLeftArmWithGarnade().setRotation(
												angleInDegrees + 90);
										angleInDegrees = angleInDegrees + 90;
										angleInDegrees = angleInDegrees + 180;

										float[] lineCoordinates = entitiesManager.shooter
												.getShooterLeftArmWithGarnade()
												.convertLocalToSceneCoordinates(0, 8 * Y_FACTOR);
										line.setVisible(true);

										line.setRotationCenter(0, 0);
										line.setPosition(lineCoordinates[VERTEX_INDEX_X],
												lineCoordinates[VERTEX_INDEX_Y]);
										line.setRotation(angleInDegrees);

									}

								}

							});

						}

					}

					else {
						// With no shooter the touch only shows an error dialog.
						Messages.displayErrorDialog(getString(R.string.cjA_eShooter), this);
					}
				} catch (Exception e) {
					Messages.displayErrorDialog(getString(R.string.cjA_eSceneTouch), this);
				}
			}
		} catch (Exception e) {
			Messages.displayErrorDialog(getString(R.string.cjA_eSceneTouch), this);
		}
		// Every touch outside the pause corner is reported as handled.
		return true;

	}

	/**
	 * Calculate angle of Rotation betn two points x1,x2,y1,y2
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static float getRotationAngle(float x1, float y1, float x2, float y2) {
		// Returns the clockwise angle from straight up to the target, with y growing downward, in
		// the range -180 to 180. For (0,0) to (10,-10) it gives 45, and (0,0) to (10,10) gives
		// 135.
		float angle = 0;
		float angleOne;
		float xdiff = Math.abs(x2 - x1);
		float ydiff = Math.abs(y2 - y1);
		// Targets straight above or straight below both return 0, because atan is not computed
		// when xdiff is zero.
		if (xdiff != 0) {
			angleOne = (float) Math.toDegrees(Math.atan(ydiff / xdiff));
			// angle is still 0 here, so each branch reduces to plus or minus (90 - angleOne) or
			// (angleOne + 90), with the sign set by the target's side.
			if ((x1 <= x2) && (y2 <= y1)) {
				angle = (1 * (90 - (angle + angleOne)));
			} else if ((x2 <= x1) && (y2 <= y1)) {
				angle = (-1 * (90 - (angle + angleOne)));
			} else if ((x2 <= x1) && (y1 <= y2)) {
				angle = (-1 * ((angle + angleOne) + 90));
			} else if ((x1 <= x2) && (y1 <= y2)) {
				angle = (1 * ((angle + angleOne) + 90));
			}
		}
		return angle;
	}

	public void addBullet(float pX, float pY, float angleInDegrees) {
		try {
			if (CJGameConstants.isSoundEnabled) {
				ColdJusticeSoundManager.getInstance().playSound(1);
			}

		} catch (Exception e) {
			Messages.displayErrorDialog(getString(R.string.cjA_eLoadBgMusic) + e, this);

		}

		// Marks that a shot is under way; the end-of-level paths set this false again.
		CJGameSettings.isComleted = true;

		// Bullets are decremented before the ball is built, so the timer's fail check sees the new
		// count.
		CJGameSettings.noOfBullets--;

		// Reset hit counters for the new shot
		CJGameSettings.ComboKill = 0;
		CJGameSettings.headShot = 0;
		CJGameSettings.bombKill = 0;
		CJGameSettings.bombHit = 0;

		CJGameSettings.metalBoxKill = 0;
		CJGameSettings.woodenPanelkill = 0;

		// Width and height both use X_FACTOR, so the ball stays round on any screen shape.
		entitiesManager.firedBall = new FireBall(pX, pY, 8 * X_FACTOR, 8 * X_FACTOR,
				textureManager.mFireBallTiledTextureRegion, this);
		// While the ball is unconsumed, new shots are blocked and the timer neither scores the
		// shot nor checks for level end.
		entitiesManager.firedBall.setConsumed(false);
		entitiesManager.firedBall.setObjectRepresentationGroup("FireBall");
		entitiesManager.firedBall.animate(100);
		// A dynamic circle body made with the fire ball fixture settings, so it reacts to gravity
		// and collisions.
		entitiesManager.firedBall.setPhysicsBody(PhysicsFactory.createCircleBody(
				physicsManager.mPhysicsWorld, entitiesManager.firedBall,
				BodyDef.BodyType.DynamicBody, FixtureDefTypes.FIRE_BALL_FIXTURE));
		// Box2D bullet mode turns on continuous collision, so a fast ball is not stepped through
		// thin bodies.
		entitiesManager.firedBall.getPhysicsBody().setBullet(true);
		// The two true flags copy both the body's position and its rotation onto the sprite on
		// each physics step.
		entitiesManager.firedBall.setFireBallPhysicsConnector(new PhysicsConnector(entitiesManager.firedBall,
				entitiesManager.firedBall.getPhysicsBody(), true, true));

		physicsManager.mPhysicsWorld.registerPhysicsConnector(entitiesManager.firedBall
				.getFireBallPhysicsConnector());

		// The user data lets contact handling map the body back to this FireBall sprite.
		entitiesManager.firedBall.getPhysicsBody().setUserData(entitiesManager.firedBall);

		gameSceneConfig.mScene.attachChild(entitiesManager.firedBall);

		// The impulse follows the launch angle; 355 degrees gives the unit vector (0.996, -0.087)
		// scaled by BULLET_VELOCITY.
		float velX = CJGameConstants.BULLET_VELOCITY * (float) Math.cos(MathUtils.degToRad(angleInDegrees));
		float velY = CJGameConstants.BULLET_VELOCITY * (float) Math.sin(MathUtils.degToRad(angleInDegrees));

		// The impulse is applied at the body's centre, so it moves the ball without spinning it.
		entitiesManager.firedBall.getPhysicsBody().applyLinearImpulse(new Vector2(velX, velY),
				entitiesManager.firedBall.getPhysicsBody().getWorldCenter(), true);

	}

	public void addGrenade(float pX, float pY, float angleInDegrees) {

		try {
			// Clears any forces still pending in the world before the grenade is added.
			physicsManager.mPhysicsWorld.clearForces();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (CJGameConstants.isSoundEnabled) {
				ColdJusticeSoundManager.getInstance().playSound(1);
			}
		} catch (Exception e) {
			Messages.displayErrorDialog(getString(R.string.cjA_eLoadBgMusic) + e, this);
		}

		CJGameSettings.isComleted = true;

		try {

			// With no grenades left the purchase screen opens and nothing is thrown, though
			// isComleted has already been set true above.
			if (!IO.hasUserGrenades(this)) {
				try {
					Intent intent = new Intent(this, CJInApPurchase.class);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			} else {
				// The stored count is reduced first, and then the label is updated from
				// noOfGrenade.
				IO.decrementUserGrenadesBy1(this);
				mGrenadesValue.setText("" + CJGameSettings.noOfGrenade);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reset hit counters for the new throw
		CJGameSettings.ComboKill = 0;
		CJGameSettings.headShot = 0;
		CJGameSettings.bombKill = 0;
		CJGameSettings.bombHit = 0;
		// Clearing collideOnce allows this grenade to explode once in setGrenadeCollideHits.
		CJGameSettings.collideOnce = false;

		// 12 by 12 pixels, scaled by X_FACTOR on both sides to keep it round.
		entitiesManager.mGrenade = new Grenade(pX, pY, 12 * X_FACTOR, 12 * X_FACTOR,
				textureManager.mGrenadeTextureRegion, this);

		final Body grenadeBody = PhysicsFactory.createCircleBody(physicsManager.mPhysicsWorld,
				entitiesManager.mGrenade, BodyDef.BodyType.DynamicBody, FixtureDefTypes.GRENADE_FIXTURE);

		// ConnectGrenade
		physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(entitiesManager.mGrenade,
				grenadeBody, true, true));
		// Continuous collision, the same as the fired ball.
		grenadeBody.setBullet(true);

		gameSceneConfig.mScene.attachChild(entitiesManager.mGrenade);

		float velX = CJGameConstants.GARNADE_VELOCITY * (float) Math.cos(MathUtils.degToRad(angleInDegrees));
		float velY = CJGameConstants.GARNADE_VELOCITY * (float) Math.sin(MathUtils.degToRad(angleInDegrees));

		// The throw uses GARNADE_VELOCITY along the launch angle, as addBullet does with its own
		// speed.
		grenadeBody.applyLinearImpulse(new Vector2(velX, velY), grenadeBody.getWorldCenter(), true);
		// A torque proportional to mass makes the grenade spin, and the heavy angular damping
		// slows that spin quickly.
		grenadeBody.applyTorque(grenadeBody.getMass() * 2.0f, true);
		grenadeBody.setAngularDamping(10f);

		// The grenade explodes after GRENADE_BLAST_TIME seconds, unless garnade has already made
		// it explode.
		entitiesManager.mGrenade.registerEntityModifier(new DelayModifier(CJGameSettings.GRENADE_BLAST_TIME,
				new IEntityModifier.IEntityModifierListener() {
					public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
						// The modifier is removed from the grenade once it finishes.
						pModifier.setRemoveWhenFinished(true);
					}

					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
						setGrenadeCollideHits();
					}
				}));

	}

	public void startAutoRefreshGrenades() {
		// A repeating 0.3 second timer keeps the label matching noOfGrenade, whatever code changes
		// that field.
		mGrenadesValue.registerUpdateHandler(new TimerHandler(0.3f, true, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mGrenadesValue.setText(String.valueOf(CJGameSettings.noOfGrenade));

			}
		}));
	}

	public void garnade(final BaseSpriteExtended gameObject, final int time) {

		// Both parameters are ignored; the call only starts the explosion, which the collideOnce
		// guard keeps to one per throw.
		setGrenadeCollideHits();
	}

	public synchronized void setGrenadeCollideHits() {
		// Synchronized with the collideOnce check, so the delayed explosion and a direct garnade
		// call cannot both run it.
		if ((this != null) && !CJGameSettings.collideOnce) {

			try {
				if (CJGameConstants.isSoundEnabled) {
					ColdJusticeSoundManager.getInstance().playSound(6);
				}

			} catch (Exception e) {
			}

			// The grenade is hidden and marked blasted at once, and its body is removed later on
			// the update thread.
			CJGameSettings.collideOnce = true;
			entitiesManager.mGrenade.setVisible(false);
			entitiesManager.mGrenade.setBlasted(true);

			float x = entitiesManager.mGrenade.getX();
			float y = entitiesManager.mGrenade.getY();

			// The blast is a square 250 scaled pixels wide, scaled by Y_FACTOR on both axes, and
			// drawn at twice that size.
			final AnimatedSprite blastAnimation = new AnimatedSprite(x, y, 250 * Y_FACTOR, 250 * Y_FACTOR,
					textureManager.mBombBlastTextureRegion);
			blastAnimation.setScale(2.0f);

			// Centres the blast on the grenade using unscaled sizes: a 12 pixel grenade and a 250
			// pixel blast give an offset of 6 - 125 = -119 on each axis.
			blastAnimation.setPosition(blastAnimation.getX()
					+ ((entitiesManager.mGrenade.getWidth() * 0.5f) - blastAnimation.getWidth() * 0.5f), blastAnimation
					.getY()
					+ ((entitiesManager.mGrenade.getHeight() * 0.5f) - blastAnimation.getHeight() * 0.5f));
			this.gameSceneConfig.mScene.attachChild(blastAnimation);

			// Plays three frames of 150 ms each, and a loop count of 0 means it plays once before
			// onAnimationEnd.
			blastAnimation.animate(new long[] { 150, 150, 150 }, new int[] { 0, 1, 2 }, 0,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {

							pAnimatedSprite.setVisible(false);

							// Bodies and connectors are changed only on the update thread, so the
							// physics step never sees them half removed.
							gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {

								@Override
								public void run() {
									gameSceneConfig.mScene.detachChild(blastAnimation);
									// Removal runs only while the grenade's connector can still be
									// found.
									if (entitiesManager.mGrenade != null && physicsManager.mPhysicsWorld != null) {
										PhysicsConnector pPhysicsConnector = physicsManager.mPhysicsWorld
												.getPhysicsConnectorManager().findPhysicsConnectorByShape(
														entitiesManager.mGrenade);
										if (pPhysicsConnector != null) {
											pPhysicsConnector.getBody().setActive(false);
											pPhysicsConnector.getBody().setLinearVelocity(0, 0);
											pPhysicsConnector.getBody().setAngularDamping(0f);
											pPhysicsConnector.getBody().applyTorque(0, true);
											physicsManager.mPhysicsWorld.destroyBody(pPhysicsConnector.getBody());
											physicsManager.mPhysicsWorld.unregisterPhysicsConnector(pPhysicsConnector);
											entitiesManager.mGrenade.clearEntityModifiers();
											entitiesManager.mGrenade.setPosition(2000, 2000);
											// Clearing mGrenade lets onSceneTouchEvent throw the
											// next grenade.
											entitiesManager.mGrenade = null;
										}
									}
								}
							});
						}
					});

			if (entitiesManager.bombs != null) {
				for (int a = 0; a < entitiesManager.bombs.size(); a++) {
					Bomb tBomb = entitiesManager.bombs.get(a);
					// A bomb is triggered when its position lies strictly within 250 scaled pixels
					// of the grenade's top-left corner on both axes.
					if (((tBomb.getX() < (250 * Y_FACTOR + x)) && (tBomb.getX() > (x - 250 * Y_FACTOR)))
							&& ((tBomb.getY() < (250 * Y_FACTOR + y)) && (tBomb.getY() > (y - 250 * Y_FACTOR)))) {

						entitiesManager.bombs.get(a).setBombCollideHits();
					}

				}
			}

			for (int a = 0; a < entitiesManager.walkingEnemies.size(); a++) {
				final WalkingEnemy enemy = entitiesManager.walkingEnemies.get(a);

				if (enemy != null) {
					// The enemy box runs from 250 scaled pixels before the grenade's corner to 250
					// scaled pixels plus the fired ball's width or height past it.
					if (((x - 250 * Y_FACTOR) < enemy.getX())
							&& ((x + entitiesManager.firedBall.getWidth() + 250 * Y_FACTOR) > enemy.getX())
							&& ((y - 250 * Y_FACTOR) < enemy.getY())
							&& ((y + entitiesManager.firedBall.getHeight() + 250 * Y_FACTOR) > enemy.getY())) {

						// The flag set at the end of this block stops an enemy from being counted
						// again by a later blast.
						if (!enemy.isCollideOnce()) {

							enemy.setVisible(false);
							// Blast kills go straight into noOfEnemy and level_score at 100 each,
							// without the timer's per-shot counters.
							CJGameSettings.noOfEnemy--;
							CJGameSettings.level_score += 100;

							ShotEnemy shotEnemy = new ShotEnemy(this);
							// An enemy less than 100 pixels to the left of the blast's x gets
							// direction -1, and any other enemy gets 1.
							if (((x - 100) < enemy.getX() && x > enemy.getX())) {
								shotEnemy.directionX = -1;
							} else {
								shotEnemy.directionX = 1;
							}

							// The extra ShotEnemy is attached only when the screen-width rule in
							// onCreate allowed it.
							if (CJGameSettings.isRagDollCreationAllowed) {
								shotEnemy.createShotEnemyAndAttachToScene(this.gameSceneConfig.mScene, enemy.getX(),
										enemy.getY(), false, false, true, 0, 0);
							}

							// Remove walking enemys
							gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
								public void run() {
									gameSceneConfig.mScene.detachChild(enemy);

									enemy.getPhysicsBody().setActive(false);
									physicsManager.mPhysicsWorld.destroyBody(enemy.getPhysicsBody());
									physicsManager.mPhysicsWorld.unregisterPhysicsConnector(physicsManager.mPhysicsWorld
											.getPhysicsConnectorManager().findPhysicsConnectorByShape(enemy));

								}

							});

							// Set right away rather than in the runnable, so the enemy cannot be
							// counted twice before removal runs.
							enemy.setCollideOnce(true);
						}
					}

				}

			}

		}

	}

	@Override
	public void onAccelerometerChanged(AccelerometerData pAccelerometerData) {
	}

	@Override
	protected void onPause() {

		// All sound is paused whenever the activity leaves the foreground, whatever the sound
		// setting.
		ColdJusticeSoundManager.getInstance().pauseAllSounds();

		ColdJusticeSoundManager.getInstance().pauseBGMusic();

		super.onPause();
	}

	@Override
	protected void onResume() {
		// Sound effects resume whatever the setting, but background music resumes only when sound
		// is enabled.
		ColdJusticeSoundManager.getInstance().resumeAllSounds();

		if (CJGameConstants.isSoundEnabled) {
			ColdJusticeSoundManager.getInstance().resumeBGMusic();
		}
		super.onResume();
	}

	@Override
	protected int getLayoutID() {
		// This layout supplies both the render surface and the close-ad button that the ad code
		// finds by id.
		return R.layout.ad;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.gc();
	}

	/**
	 * Deallocates/ garbage collection of objects used in the Activity Should be
	 * called after Activity is released and not in use
	 */
	private void cleanUp() {
		// Entities, level loader, physics and textures are released first, and scene children are
		// detached afterwards on the update thread.
		entitiesManager.destroyEntitiesManager();
		levelLoaderManager.destroyLevelLoaderManager();

		physicsManager.destroyPhysicsManager();
		// Clean Up textures
		textureManager.destoryTextureManager();
		// Clean up touch area and child

		gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
			public void run() {
				if (this != null && gameSceneConfig != null) {
					// The loop runs backwards, so each detach leaves the indexes still to visit
					// unchanged; a failing detach is skipped.
					for (int i = gameSceneConfig.mScene.getChildCount() - 1; i >= 0; i--) {
						try {
							gameSceneConfig.mScene.getChild(i).detachSelf();
						} catch (Exception e) {
						}
					}
				}
			}

		});

		// Called right after the detach runnable is queued, not after it has run.
		gameSceneConfig.destroyGameSceneConfig();
	}

	/**
	 * Gives the result of the last touch-release FPS check.
	 */
	public boolean isFPSDroppedBelowStandard() {
		return isFPSDroppedBelowStandard;
	}

	public void setFPSDroppedBelowStandard(boolean isFPSDroppedBelowStandard) {
		this.isFPSDroppedBelowStandard = isFPSDroppedBelowStandard;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Results are passed to the billing manager before the superclass handles them.
		mBillingManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
