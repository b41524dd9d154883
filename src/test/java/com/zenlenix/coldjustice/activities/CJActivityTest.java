/*
 * Each test starts a level, advances virtual time in fixed steps, and acts either by touching the
 * render surface or by placing bullets directly with addBullet so that one chosen object is hit.
 * Outcomes are read from the scene's children, the Box2D physics connectors, the static game
 * settings and the next intent the activity started. start sets LEVEL_NO and the bullet allowance
 * for each test, while setUp only resets which weapon is selected.
 */
package com.zenlenix.coldjustice.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.zenlenix.coldjustice.MissionComplete;
import com.zenlenix.coldjustice.MissionFail;
import com.zenlenix.coldjustice.Pause;
import com.zenlenix.coldjustice.R;
import com.zenlenix.coldjustice.RagDol;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.inapp.CJInApPurchase;
import com.zenlenix.coldjustice.managers.IO;
import com.zenlenix.coldjustice.objects.BreakableGlass;
import com.zenlenix.coldjustice.objects.ChainNarrowRing;
import com.zenlenix.coldjustice.objects.ConcreteSlab;
import com.zenlenix.coldjustice.objects.Grenade;
import com.zenlenix.coldjustice.objects.LeverButton;
import com.zenlenix.coldjustice.objects.SpriteExtended;
import com.zenlenix.coldjustice.objects.WalkingEnemy;
import com.zenlenix.constants.CJSharedPreferences;

import java.time.Duration;
import java.util.Set;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnectorManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The game screen, started as LevelSelection starts it, played through the engine's loop on the
 * main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class CJActivityTest {

	@Before
	public void setUp() {
		// Every test begins with the bullet chosen, because a grenade selected in an earlier test
		// would change what a release fires.
		CJGameSettings.bulletSelected = true;
		CJGameSettings.garnadeSelected = false;
	}

	private static CJActivity start(int level) {
		CJGameConstants.LEVEL_NO = level;
		// The bullet allowance is set before the activity is built, as the level list does before
		// it starts the game.
		CJGameSettings.setBulletsOfLevel(level);
		// Focus follows setup as it would on a device, so the returned activity is in the state of
		// a game the player can see.
		return Robolectric.buildActivity(CJActivity.class).setup().windowFocusChanged(true).get();
	}

	private static void play(long millis) {
		// idleFor advances the shadowed clock and runs every main-looper task that falls due in
		// that span, so the engine gets the updates it would have had over that much time.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void touch(CJActivity activity, int action, float x, float y) {
		// The event time is the shadowed uptime, so it agrees with the clock that play advances.
		long now = SystemClock.uptimeMillis();
		activity.findViewById(R.id.game_rendersurfaceview).dispatchTouchEvent(
				MotionEvent.obtain(now, now, action, x, y, 0));
		// Each touch is followed by 50 ms of play so the engine handles it before the next event
		// is sent.
		play(50);
	}

	/** Presses at (x, y) to aim there, then releases. */
	private static void aimAndRelease(CJActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		// Down and up are sent at the same point, so the aim set on the press is the aim the
		// release fires at.
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	private static IEntity find(Scene scene, Class<?> type, float x) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChild(i);
			// Only the exact class matches, so find(scene, Sprite.class, 380) skips any Sprite
			// subclass placed there; positions are compared by the x each object was created at,
			// truncated to whole pixels, so later movement does not matter.
			if (child.getClass() == type && (int) ((Entity) child).getInitialX() == (int) x) {
				return child;
			}
		}
		// Returns null when no child matches; callers use the result at once, so a changed layout
		// shows up as a NullPointerException.
		return null;
	}

	@Test
	public void levelLoadsWithHudAndTutorialUntilDontShowAgain() {
		CJActivity activity = start(1);
		Scene scene = activity.gameSceneConfig.mScene;
		// The scene's first child is expected to be a SpriteExtended, so anything added ahead of
		// it breaks this check.
		assertTrue(scene.getChild(0) instanceof SpriteExtended);
		assertNotNull(activity.entitiesManager.shooter);
		assertEquals(1, activity.entitiesManager.walkingEnemies.size());
		assertEquals(1, CJGameSettings.noOfEnemy);
		int texts = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			texts += scene.getChild(i) instanceof Text ? 1 : 0;
		}
		// level, bullets, points, their three values, headshot and combo pop-ups, grenade count
		assertEquals(9, texts);
		// The grenade count text must be attached to the game scene itself, not to another entity.
		assertEquals(scene, activity.mGrenadesValue.getParent());

		AlertDialog tutorial = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.cjA_grenadesAreHere), shadowOf(tutorial).getTitle());
		// The negative button stores the choice not to show the tutorial again, so starting level
		// 2 adds no dialog and only this one has ever been shown.
		tutorial.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		start(2);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void everyLevelLoadsAndIsWonByShootingItsEnemiesInTurn() {
		// The tutorial is marked as shown first, so its dialog cannot block touches or count as an
		// error dialog at the end.
		IO.writeTutorialTextShown(RuntimeEnvironment.getApplication());
		// Indexed by level number, so index 0 is unused and the array must hold TOTAL_LEVELS + 1
		// entries.
		int[] enemies = { 0, 1, 2, 2, 2, 3, 3 };
		for (int level = 1; level <= CJGameConstants.TOTAL_LEVELS; level++) {
			CJActivity activity = start(level);
			assertEquals(enemies[level], CJGameSettings.noOfEnemy);
			// Up to two shots per enemy are allowed, and the loop stops once no enemy is left.
			for (int i = 0; i < 2 * enemies[level] && CJGameSettings.noOfEnemy > 0; i++) {
				WalkingEnemy nearest = null;
				for (WalkingEnemy enemy : activity.entitiesManager.walkingEnemies) {
					// The visible enemy with the smallest x is aimed at, so killed enemies, which
					// are hidden, are skipped.
					if (enemy.isVisible() && (nearest == null || enemy.getX() < nearest.getX())) {
						nearest = enemy;
					}
				}
				// getX and getY give the sprite's top-left corner, so the aim point lies 20 to the
				// right of it and 30 below it.
				aimAndRelease(activity, nearest.getX() + 20, nearest.getY() + 30);
				// Waits in 100 ms steps, for at most 10 seconds, until the fired ball is consumed,
				// so the next shot is fired only after this one is resolved.
				for (int t = 0; t < 100 && !activity.entitiesManager.firedBall.isConsumed(); t++) {
					play(100);
				}
			}
			// The extra 4 seconds cover the delay the test expects before the mission-complete
			// screen is started.
			play(4000);
			assertEquals("level " + level, MissionComplete.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// no error dialog
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void releasedShotKillsEnemyScoresAndCompletesLevel() {
		CJActivity activity = start(1);
		WalkingEnemy enemy = activity.entitiesManager.walkingEnemies.get(0);
		// The touch is 20 to the right of and 10 below the enemy's corner, higher than in the
		// all-levels test, and it gives the head shot scored below.
		touch(activity, MotionEvent.ACTION_DOWN, enemy.getX() + 20, enemy.getY() + 10);
		// the arm turns to the touch, 265 degrees past the angle from straight up
		assertEquals(88.7f + 265, activity.entitiesManager.shooter.getShooterRightArm().getRotation(), 0.5f);
		touch(activity, MotionEvent.ACTION_UP, enemy.getX() + 20, enemy.getY() + 10);
		// A release spends one bullet, so the count falls from the level-one allowance of 3 to 2.
		assertEquals(2, CJGameSettings.noOfBullets);

		play(1500);
		assertFalse(enemy.isVisible());
		assertEquals(0, CJGameSettings.noOfEnemy);
		// kill 100, headshot 500, two bullets left 2 x 50
		assertEquals(700, CJGameSettings.level_score);
		// The win is also written to the preferences: the score under level1 and the visited flag
		// for level2, which is what unlocks level 2 in the level list.
		CJSharedPreferences preferences = CJSharedPreferences.getInstance(activity);
		assertEquals(700, preferences.getLevelScore(activity, "level1"));
		assertTrue(preferences.getIsLevelVisted(activity, "level2"));

		play(3000);
		assertEquals(MissionComplete.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void lastShotMissingOpensMissionFail() {
		CJActivity activity = start(1);
		// Leaving one bullet makes this shot the last, so a miss ends the level.
		CJGameSettings.noOfBullets = 1;
		// The shot at (10, 100) is expected to miss, as the enemy count below stays at 1.
		aimAndRelease(activity, 10, 100);

		play(2000);
		assertEquals(1, CJGameSettings.noOfEnemy);
		// Two seconds after the miss nothing has started; the fail screen appears by five seconds
		// and is started only once, as the last check shows.
		assertNull(shadowOf(activity).getNextStartedActivity());
		play(3000);
		assertEquals(MissionFail.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		play(3000);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void shotChainRingDropsVaultOntoEnemy() {
		CJActivity activity = start(3);
		Scene scene = activity.gameSceneConfig.mScene;
		WalkingEnemy enemy = activity.entitiesManager.walkingEnemies.get(0);
		ChainNarrowRing ring = null;
		for (int i = 0; i < scene.getChildCount(); i++) {
			// The first ChainNarrowRing in child order is taken; the ring == null test keeps later
			// ones from replacing it.
			if (scene.getChild(i) instanceof ChainNarrowRing && ring == null) {
				ring = (ChainNarrowRing) scene.getChild(i);
			}
		}
		// The bullet is placed 30 to the left of the ring and 4 below its top edge, with rotation
		// 0.
		activity.addBullet(ring.getX() - 30, ring.getY() + 4, 0);

		play(2000);
		// A cut ring has its joint cleared to null. The falling vault is expected to kill the
		// watched enemy, while noOfEnemy stays 1 because level 3 has two enemies.
		assertNull(ring.getNarrowRingJoint());
		assertFalse(enemy.isVisible());
		assertEquals(1, CJGameSettings.noOfEnemy);
		// the vault kill is worth 300
		assertEquals(300, CJGameSettings.level_score);
	}

	@Test
	public void shotLeversStopFanAndSlideSlab() {
		CJActivity activity = start(4);
		Scene scene = activity.gameSceneConfig.mScene;
		Sprite fan = (Sprite) find(scene, Sprite.class, 380);
		LeverButton fanLever = (LeverButton) find(scene, LeverButton.class, 440);
		LeverButton gateLever = (LeverButton) find(scene, LeverButton.class, 690);
		ConcreteSlab gate = (ConcreteSlab) find(scene, ConcreteSlab.class, 720);

		// Bullets placed 8 to the right of and 12 above each lever, with rotation 90, hit both
		// levers in the same run.
		activity.addBullet(fanLever.getX() + 8, fanLever.getY() - 12, 90);
		activity.addBullet(gateLever.getX() + 8, gateLever.getY() - 12, 90);
		play(1500);
		// The fan is sampled after 1.5 seconds and again 0.5 seconds later; an unchanged rotation
		// means it has stopped.
		float rotation = fan.getRotation();
		play(500);
		assertEquals(rotation, fan.getRotation(), 0.01f);
		// SLIDE_UP_DOWN: the gate rises its own height
		assertEquals(265 - 120, gate.getY(), 10);
	}

	@Test
	public void shotGlassBreaks() {
		CJActivity activity = start(3);
		BreakableGlass glass = (BreakableGlass) find(activity.gameSceneConfig.mScene, BreakableGlass.class, 760);
		activity.addBullet(glass.getX() - 25, glass.getY() + 40, 0);

		play(500);
		assertFalse(glass.isVisible());
		// Breaking the glass both hides the sprite and removes its physics body, so no connector
		// links the shape any more.
		assertNull(activity.physicsManager.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(glass));
	}

	@Test
	public void grenadeIconOpensStoreWithoutGrenadesAndThrowsOneThatBlasts() throws Exception {
		CJActivity activity = start(1);
		// (250, 455) is where the test expects the grenade icon in the 800 by 480 layout; with no
		// grenades, pressing it opens the store and leaves the grenade unselected.
		touch(activity, MotionEvent.ACTION_DOWN, 250, 455);
		assertEquals(CJInApPurchase.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(CJGameSettings.garnadeSelected);

		// Two grenades are stored, so that one is still left after the first throw.
		IO.incrementUserGrenadesBy(activity, 2);
		touch(activity, MotionEvent.ACTION_DOWN, 250, 455);
		assertTrue(CJGameSettings.garnadeSelected);
		// thrown low beside the shooter, it blasts on the floor and drifts off the left edge
		aimAndRelease(activity, 20, 360);
		// Captured right after the throw so the same object can be checked after it blasts.
		Grenade blasted = activity.entitiesManager.mGrenade;
		play(100);
		assertTrue(blasted.isBlasted());
		assertTrue(blasted.getX() + blasted.getWidth() < 0);
		// a release during its clean-up throws nothing and costs nothing
		WalkingEnemy enemy = activity.entitiesManager.walkingEnemies.get(0);
		aimAndRelease(activity, enemy.getX() + 20, enemy.getY() + 10);
		// mGrenade still holds the blasted object while its clean-up runs; 500 ms later it is null
		// and a throw is allowed again.
		assertSame(blasted, activity.entitiesManager.mGrenade);
		assertEquals(1, CJGameSettings.noOfGrenade);
		play(500);
		assertNull(activity.entitiesManager.mGrenade);

		aimAndRelease(activity, enemy.getX() + 20, enemy.getY() + 10);
		assertNotNull(activity.entitiesManager.mGrenade);
		assertEquals(0, CJGameSettings.noOfGrenade);

		play(2000);
		// The grenade thrown at the enemy kills it, and mGrenade is cleared once its blast is
		// over.
		assertFalse(enemy.isVisible());
		assertEquals(0, CJGameSettings.noOfEnemy);
		assertNull(activity.entitiesManager.mGrenade);
	}

	@Test
	public void backPausesEngineAndBackInPauseDialogResumes() {
		CJActivity activity = start(2);
		WalkingEnemy walker = activity.entitiesManager.walkingEnemies.get(1);
		// past its first rest, it walks
		play(2500);
		// Back goes through dispatchKeyEvent, which the test expects to open the Pause dialog
		// within 100 ms of play.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		play(100);
		Dialog pause = ShadowDialog.getLatestDialog();
		assertTrue(pause instanceof Pause);
		assertTrue(pause.isShowing());
		float x = walker.getX();
		play(1000);
		// The walker's x stays the same through a second of play while paused, which shows the
		// engine has stopped updating.
		assertEquals(x, walker.getX(), 0);

		// Back is sent to the dialog itself, since the dialog's window gets key events while it is
		// shown.
		pause.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(pause.isShowing());
		play(1000);
		// After the dialog closes, the same second of play moves the walker again.
		assertTrue(walker.getX() != x);
	}

	@Test
	public void destroyUnloadsTheLevelTextures() {
		CJGameConstants.LEVEL_NO = 1;
		CJGameSettings.setBulletsOfLevel(1);
		// Built like start(), but the controller is kept so the activity can be taken through
		// pause, stop and destroy.
		ActivityController<CJActivity> controller = Robolectric.buildActivity(CJActivity.class).setup()
				.windowFocusChanged(true);
		// The texture manager's private set of managed textures is read by reflection; the field
		// holds the manager's own set, so removals made by destroy show in it.
		Set<?> managed = ReflectionHelpers.getField(controller.get().getEngine().getTextureManager(), "mTexturesManaged");
		controller.pause().stop().destroy();
		// only the font manager's two textures stay
		assertEquals(2, managed.size());
	}

	@Test
	public void ragdollBuildsTwelveJointedBodies() {
		CJActivity activity = start(1);
		PhysicsConnectorManager connectors = activity.physicsManager.mPhysicsWorld.getPhysicsConnectorManager();
		int before = connectors.size();
		// Building a ragdoll on a running level adds its bodies after the existing ones, so they
		// take the connector indices from before onward.
		new RagDol(activity).createRagdoll();

		assertEquals(before + 12, connectors.size());
		// head, then the three torso parts, each sized by its own torso image
		assertEquals(activity.textureManager.m_Torso1.getHeight(), connectors.get(before + 1).getShape().getHeight(), 0);
		assertEquals(activity.textureManager.m_Torso3.getHeight(), connectors.get(before + 3).getShape().getHeight(), 0);
		// Each joint appears in the joint list of both bodies it links, so summing list sizes over
		// the twelve bodies gives twice the joint count, here 11 joints.
		int jointEnds = 0;
		for (int i = before; i < connectors.size(); i++) {
			Body body = connectors.get(i).getBody();
			jointEnds += body.getJointList().size;
		}
		assertEquals(2 * 11, jointEnds);
	}
}
