/*
 * Plays real levels of CJActivity in a landscape 800x480 Robolectric sandbox and checks fired
 * balls, grenades, bombs, lever slabs, chains and tires. Each test picks a level with play(),
 * fires through addBullet or addGrenade, then advances the paused main looper with idle() so
 * physics and timers run. It then inspects scene children, physics connectors or the static score
 * counters in CJGameSettings. Level and weapon selection are statics that outlive the activity, so
 * they are reset after every test.
 */
package com.zenlenix.coldjustice.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.os.Looper;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.CJLevelLoaderManager;
import com.zenlenix.coldjustice.managers.IO;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;

/**
 * The level objects' own rules, played through CJActivity's shots on the levels that hold them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GameObjectsTest {

	/**
	 * Set by play(); every helper reads from it, so play() must run first in each test.
	 */
	private CJActivity game;

	@After
	public void resetState() {
		// These statics choose the level and weapon for the next activity built, so they go back
		// to level 1 with bullets.
		CJGameConstants.LEVEL_NO = 1;
		CJGameSettings.bulletSelected = true;
		CJGameSettings.garnadeSelected = false;
	}

	private void play(int level) {
		CJGameConstants.LEVEL_NO = level;
		// Both the level number and its bullets are set before the activity is built.
		CJGameSettings.setBulletsOfLevel(level);
		game = Robolectric.buildActivity(CJActivity.class).setup().get();
		game.onWindowFocusChanged(true);
		// Runs 200 ms of queued main-looper work before the test fires anything.
		idle(200);
	}

	private static void idle(long millis) {
		// Moves the looper clock forward and runs everything that falls due inside that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void idleUntilTheBallIsConsumed() {
		// Polls in 100 ms steps for up to 30 s of looper time; if the ball is never consumed the
		// loop simply ends and the caller's assertions decide.
		for (int t = 0; t < 30000 && !game.entitiesManager.firedBall.isConsumed(); t += 100) {
			idle(100);
		}
		idle(600); // one more 0.5 s tally
	}

	/** The scene's child of that type at (x, y). */
	private <T extends IEntity> T find(Class<T> type, float x, float y) {
		// Matches by exact float position, so only objects still at their level position are
		// found; a miss fails the test.
		Scene scene = game.gameSceneConfig.mScene;
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChild(i);
			if (type.isInstance(child) && child.getX() == x && child.getY() == y) {
				return type.cast(child);
			}
		}
		throw new AssertionError(type.getSimpleName() + " not at " + x + "," + y);
	}

	private PhysicsConnector connectorOf(IShape shape) {
		// A null connector means the shape is no longer registered with the physics world.
		return game.physicsManager.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(shape);
	}

	@Test
	public void ballIsConsumedWhenItLeavesTheScreenOrComesToRest() {
		play(1);
		game.addBullet(30, 300, 180);
		FireBall leaving = game.entitiesManager.firedBall;
		// This shot must leave the screen within 100 ms; once consumed the ball has no parent and
		// no physics connector.
		idle(100);
		assertTrue(leaving.isConsumed());
		assertNull(leaving.getParent());
		assertNull(connectorOf(leaving));

		game.addBullet(150, 360, 90); // bounces on the floor
		FireBall bouncing = game.entitiesManager.firedBall;
		// After 1 s a bouncing ball must still be live; it is consumed only at rest, with y
		// between 300 and 385.
		idle(1000);
		assertFalse(bouncing.isConsumed());
		idleUntilTheBallIsConsumed();
		assertTrue(bouncing.isConsumed());
		assertTrue(bouncing.getY() > 300 && bouncing.getY() < 385); // at rest on the floor
	}

	@Test
	public void grenadeThatLeftTheScreenCannotSetOffTheNextOne() throws Exception {
		play(1);
		// Two grenades in stock; grenade mode needs the bullet flag off and the grenade flag on.
		IO.incrementUserGrenadesBy(game, 2);
		CJGameSettings.bulletSelected = false;
		CJGameSettings.garnadeSelected = true;
		game.addGrenade(20, 200, 180);
		idle(300);
		assertTrue(game.entitiesManager.mGrenade.isOutOfScreen());

		// By the check below, 300 + 2300 + 1000 = 3600 ms have passed since the first throw, so
		// the first grenade's timer has run out while the second is still airborne.
		idle(2300);
		game.addGrenade(300, 300, -90); // straight up, in the air for seconds
		Grenade second = game.entitiesManager.mGrenade;
		idle(1000); // the first grenade's fuse time has passed
		assertFalse(second.isBlasted());
	}

	@Test
	public void bombBlastsTheEnemiesNearItOnceAndTheKillsAreScored() {
		play(3);
		Bomb bomb = game.entitiesManager.bombs.get(0);
		// Fired from x 665 at angle 0; within 300 ms both nearby enemies must be counted as bomb
		// kills.
		game.addBullet(665, 350, 0); // straight into the bomb, between the two enemies
		idle(300);
		assertEquals(2, CJGameSettings.bombKill);

		int children = game.gameSceneConfig.mScene.getChildCount();
		// A second trigger after the blast must neither count the kills again nor add scene
		// children.
		bomb.setBombCollideHits(); // as a grenade blast in range would
		assertEquals(2, CJGameSettings.bombKill);
		assertEquals(children, game.gameSceneConfig.mScene.getChildCount());

		// levelBombKil is expected to hold the 2 only after the ball is consumed and the tally has
		// run.
		idleUntilTheBallIsConsumed();
		assertEquals(2, CJGameSettings.levelBombKil);
	}

	@Test
	public void leverSlidesItsSlabOnlyOnce() {
		play(4);
		ConcreteSlab slab = find(ConcreteSlab.class, 300, 230); // SLIDE_LEFT_RIGHT, not flipped
		game.addBullet(400, 262, 0); // into its lever
		idle(1500);
		// 300 minus the slab's 100 px width gives 200, within 3 px; the velocity must be exactly
		// zero, so the slab has stopped, not just slowed.
		assertEquals(200, slab.getX(), 3); // left by its own width
		assertEquals(0, slab.getPhysicsBody().getLinearVelocity().len(), 0);

		// Found at 420,250, its level position; a second hit must leave the slab where it is.
		find(LeverButton.class, 420, 250).setLeverHit(); // hit again
		idle(1500);
		assertEquals(200, slab.getX(), 3);
	}

	@Test
	public void bombOnAShortChainHangsBelowItsLastRing() {
		play(6);
		Bomb bomb = game.entitiesManager.bombs.get(0);
		float ringBottom = 0;
		for (int i = 0; i < game.gameSceneConfig.mScene.getChildCount(); i++) {
			IEntity child = game.gameSceneConfig.mScene.getChild(i);
			// Among the rings at initial x 762, the lowest bottom edge (initial y plus height) is
			// kept.
			if (child instanceof ChainNarrowRing && ((ChainNarrowRing) child).getInitialX() == 762) {
				ringBottom = Math.max(ringBottom, ((ChainNarrowRing) child).getInitialY() + ((ChainNarrowRing) child).getHeight());
			}
		}
		// The bomb's top must sit on that bottom edge, and its center x must be 760 within 1.
		assertEquals(ringBottom, bomb.getInitialY(), 0.01f);
		assertEquals(760, bomb.getInitialX() + bomb.getWidth() / 2, 1);
	}

	@Test
	public void loaderCornerPointsOfOneBodyStayApart() {
		play(1);
		// Child 0 of the scene is taken as the level background.
		SpriteExtended background = (SpriteExtended) game.gameSceneConfig.mScene.getChild(0);
		Body body = game.entitiesManager.walkingEnemies.get(0).getPhysicsBody();
		Vector2 left = CJLevelLoaderManager.getLeftPoint(background, body);
		Vector2 right = CJLevelLoaderManager.getRightPoint(background, body);
		// The two points of one body must differ by exactly the background's width and height
		// divided by 32.
		assertEquals(background.getWidth() / 32, right.x - left.x, 0.01f);
		assertEquals(background.getHeight() / 32, right.y - left.y, 0.01f);
	}

	@Test
	public void fallingTireKillsTheEnemyItHits() {
		play(3);
		WalkingEnemy enemy = game.entitiesManager.walkingEnemies.get(0);
		Tire tire = null;
		for (int i = 0; i < game.gameSceneConfig.mScene.getChildCount(); i++) {
			// The last Tire child wins if several exist; a level without one leaves tire null and
			// the next line throws.
			if (game.gameSceneConfig.mScene.getChild(i) instanceof Tire) {
				tire = (Tire) game.gameSceneConfig.mScene.getChild(i);
			}
		}
		// The body is moved in Box2D units, pixels divided by 32 as elsewhere in this test: 20 px
		// right of the enemy's x and 250 px down.
		tire.getPhysicsBody().setTransform((enemy.getX() + 20) / 32, 250 / 32f, 0); // above the enemy
		idle(1500);
		// The struck enemy must be hidden and the tire-kill counter must read 1.
		assertFalse(enemy.isVisible());
		assertEquals(1, CJGameSettings.levelsecurityvaltandTireKill);
	}
}
