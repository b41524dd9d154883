/*
 * Owns the Box2D world and turns each new contact into a game reaction. Gravity points along +y at
 * Earth's 9.81. A pair holding the thrown grenade is matched by its sprite and goes to
 * CJActivity.garnade. Any other pair has each body's user data mapped to a group name, and
 * onContact runs once in each direction, so every rule is written from its own object's side.
 * parkBody and fireBallPos move spent bodies to separate spots far from the origin.
 */
package com.zenlenix.coldjustice.managers;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.zenlenix.coldjustice.ColdJusticeSoundManager;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.objects.AnimatedGameObject;
import com.zenlenix.coldjustice.objects.BaseSpriteExtended;
import com.zenlenix.coldjustice.objects.Bomb;
import com.zenlenix.coldjustice.objects.BreakableGlass;
import com.zenlenix.coldjustice.objects.ChainNarrowRing;
import com.zenlenix.coldjustice.objects.ChainWideRing;
import com.zenlenix.coldjustice.objects.LeverButton;
import com.zenlenix.coldjustice.objects.SecurityVault;
import com.zenlenix.coldjustice.objects.Tire;
import com.zenlenix.coldjustice.objects.WalkingEnemy;

import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * The physics world of the game screen and the contact listener that turns collisions into
 * game events. initialize() runs in CJActivity.onCreate, before the engine and the other
 * managers exist, so the listener reaches them through the activity only when a contact
 * happens. The world is locked while contacts are reported: every body or joint change is
 * posted to the update thread.
 */
public class CJPhysicsManager {

	/**
	 * x (metres) where the next removed body is parked, at y = -50; each parked body moves it
	 * 20 further left.
	 */
	public static float fireBallPos = 0;

	/** Groups the ball makes the wall sound on. */
	private static final List<String> HARD_SURFACES = Arrays.asList("MetalBar", "MetalBarAngled",
			"ConcreteSlabGrassTop", "ConcreteSlabRoughTop", "ChainAnchor", "MetalBarDoubleChainAnchor",
			"ReflectingSecurityVault", "MetalBox", "WoodenPanel");

	/** Groups a vault may touch without having landed on a surface. */
	private static final List<String> NOT_SURFACES = Arrays.asList("ChainAnchor", "ChainWideRing",
			"ChainNarrowRing", "WalkingEnemy", "FireBall");

	/**
	 * Null before initialize and after destroyPhysicsManager. The listener and breakChain's
	 * runnable both read it.
	 */
	public PhysicsWorld mPhysicsWorld;

	/**
	 * Stops a spent body and parks it at fireBallPos, as the walking enemy and vault kills do.
	 * Update thread only.
	 */
	public static void parkBody(Body body) {
		// setTransform keeps the current velocity, so it is zeroed first. Starting from
		// fireBallPos 0, bodies go to x = -50, then -70, then -90, always at y = -50 and angle 0,
		// so no two land on the same spot.
		body.setLinearVelocity(0, 0);
		body.setTransform(fireBallPos - 50, -50, 0);
		fireBallPos -= 20;
	}

	/**
	 * Gives the listener its route to entitiesManager, garnade and runOnUpdateThread.
	 */
	public CJActivity mCJActivity;

	public CJPhysicsManager(CJActivity pActivity) {
		mCJActivity = pActivity;
	}

	public void initialize() {
		// Gravity is along +y, since screen y grows downwards. false turns off body sleeping, so
		// resting bodies are never put to sleep.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		mPhysicsWorld.setContactListener(new ContactListener() {

			@Override
			public void beginContact(Contact contact) {
				// Only contact starts are used; the other three callbacks do nothing. A touching
				// pair therefore reports once, until it separates and touches again.
				onBeginContact(contact.getFixtureA().getBody(), contact.getFixtureB().getBody());
			}

			@Override
			public void endContact(Contact contact) {
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
			}
		});
	}

	private void onBeginContact(Body bodyA, Body bodyB) {
		// The thrown grenade's body carries no user data; it is known by its sprite, looked up only
		// for a pair with such a body. It goes off on whatever it touches.
		if ((bodyA.getUserData() == null || bodyB.getUserData() == null)
				&& mCJActivity.entitiesManager != null && mCJActivity.entitiesManager.mGrenade != null) {
			Body grenadeBody = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(
					mCJActivity.entitiesManager.mGrenade);
			// grenadeBody is null when the grenade sprite has no connected body. Such pairs fall
			// through to the group rules below.
			if (grenadeBody != null && (bodyA == grenadeBody || bodyB == grenadeBody)) {
				// The touched object goes to garnade only if it is a BaseSpriteExtended. Anything
				// else, including a body without user data, gives null.
				Object other = (bodyA == grenadeBody) ? bodyB.getUserData() : bodyA.getUserData();
				mCJActivity.garnade((other instanceof BaseSpriteExtended) ? (BaseSpriteExtended) other : null, 0);
				// Returning here skips onContact, so a grenade pair raises no other event, even
				// when the other side is a ball or an enemy.
				return;
			}
		}

		Object objectA = bodyA.getUserData();
		Object objectB = bodyB.getUserData();
		// Two calls replace a symmetric table. A ball hitting an enemy is caught in the first call
		// when A is the ball and in the second when B is. When both sides match a rule, both
		// reactions run: two vaults touching each mark themselves landed.
		onContact(objectA, getGroup(objectA), objectB, getGroup(objectB));
		onContact(objectB, getGroup(objectB), objectA, getGroup(objectA));
	}

	/**
	 * Any other user data, including null, gives null. A null group matches no rule in onContact,
	 * but a vault counts it as a surface.
	 */
	private static String getGroup(Object object) {
		if (object instanceof BaseSpriteExtended) {
			return ((BaseSpriteExtended) object).getObjectRepresentationGroup();
		} else if (object instanceof AnimatedGameObject) {
			return ((AnimatedGameObject) object).getObjectRepresentationGroup();
		}
		return null;
	}

	/**
	 * Handles what object (of group) does to other (of otherGroup); called once for each order of
	 * the pair.
	 */
	private void onContact(Object object, String group, Object other, String otherGroup) {
		// The constant is on the left of each equals, so a null group simply matches nothing.
		if ("FireBall".equals(group)) {
			if ("WalkingEnemy".equals(otherGroup)) {
				((WalkingEnemy) other).bulletHitAction();
			} else if ("ChainWideRing".equals(otherGroup)) {
				ChainWideRing wideRing = (ChainWideRing) other;
				// The ring's joint is cleared right after its destruction is posted. A later ball
				// hit on the same ring then finds null and posts nothing, so a joint is never
				// destroyed twice.
				breakChain(wideRing.getWideRingJoint());
				wideRing.setWideRingJoint(null);
			} else if ("ChainNarrowRing".equals(otherGroup)) {
				ChainNarrowRing narrowRing = (ChainNarrowRing) other;
				breakChain(narrowRing.getNarrowRingJoint());
				narrowRing.setNarrowRingJoint(null);
			} else if ("Bomb".equals(otherGroup)) {
				((Bomb) other).setBombCollideHits();
			} else if ("LeverSignalButton".equals(otherGroup)) {
				((LeverButton) other).setLeverHit();
			} else if ("BreakableGlass".equals(otherGroup)) {
				((BreakableGlass) other).breakGlass();
			} else if (HARD_SURFACES.contains(otherGroup)) {
				// Any exception from the sound manager is dropped here, so it cannot leave the
				// contact callback.
				try {
					if (CJGameConstants.isSoundEnabled) {
						ColdJusticeSoundManager.getInstance().playSound(5);
					}
				} catch (Exception e) {
				}
			}
		} else if ("MetalBox".equals(group) && "WalkingEnemy".equals(otherGroup)) {
			((WalkingEnemy) other).metalBoxHitAction();
		} else if ("WoodenPanel".equals(group) && "WalkingEnemy".equals(otherGroup)) {
			((WalkingEnemy) other).woodenPanelHitAction();
		} else if ("SecurityVault".equals(group)) {
			// The cast is from object, the vault itself, because this branch handles what the
			// vault does; the enemy is other.
			SecurityVault vault = (SecurityVault) object;
			if ("WalkingEnemy".equals(otherGroup)) {
				vault.setBulletCollideHit((WalkingEnemy) other, vault);
			} else if (!NOT_SURFACES.contains(otherGroup)) {
				// A body without user data has a null group, which is not in NOT_SURFACES, so
				// touching it also counts as landing.
				vault.setCollidedWithSurface(true);
			}
		} else if ("Tire".equals(group) && "WalkingEnemy".equals(otherGroup)) {
			((Tire) object).setTireCollideHit((WalkingEnemy) other);
		}
	}

	/**
	 * Destroys the ring's joint to the link above on the update thread, so the rest of the chain
	 * and what hangs from it fall.
	 */
	private void breakChain(final DistanceJoint joint) {
		// A null joint, already broken or never set, posts nothing.
		if (joint != null) {
			// The runnable captures the final joint, but reads mPhysicsWorld only when it runs,
			// not at posting time.
			mCJActivity.runOnUpdateThread(new Runnable() {
				public void run() {
					mPhysicsWorld.destroyJoint(joint);
				}
			});
		}
	}

	/**
	 * Drops the reference only; the world's bodies and joints are not destroyed here.
	 */
	public void destroyPhysicsManager() {
		mPhysicsWorld = null;
	}
}
