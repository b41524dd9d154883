/*
 * A physics-backed vault that tracks every frame whether its body is moving, and that takes out a
 * walking enemy it strikes while moving. onManagedUpdate keeps isMoving up to date and can switch
 * checkCollision off. setBulletCollideHit reads both flags, marks the enemy so it is counted only
 * once, hides it, can spawn a ShotEnemy ragdoll, and parks the enemy's body off screen on the
 * update thread. It also updates the shared kill and enemy counters in CJGameSettings. mCJActivity
 * must be set by an activity-taking constructor before a hit is handled.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.zenlenix.coldjustice.ColdJusticeSoundManager;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.CJPhysicsManager;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class SecurityVault extends UnAnimatedGameObject {
	/**
	 * Stored only; this class never creates or destroys the joint, and it stays null until the
	 * setter is called.
	 */
	private DistanceJoint securityVaultJoint;
	/**
	 * Set from outside. Combined with the level-complete flag, it lets onManagedUpdate turn off
	 * hit detection.
	 */
	private boolean collidedWithSurface = false;
	private boolean isMoving = false;
	/**
	 * Starts true. Once cleared, setBulletCollideHit ignores enemies, and nothing in this class
	 * sets it back.
	 */
	private boolean checkCollision = true;
	/**
	 * Set only by the two constructors that take a BaseGameActivity. The cast there throws
	 * ClassCastException if the activity is not a CJActivity.
	 */
	public CJActivity mCJActivity;

	public SecurityVault(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight, Body pSecurityVaultBody) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight, pSecurityVaultBody);
	}

	public SecurityVault(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight, BaseGameActivity mActivity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight);
		mCJActivity = (CJActivity) mActivity;
	}

	public SecurityVault(float pX, float pY, float pWidth,
			float pHeight, TextureRegion pTextureRegion,
			BaseGameActivity mActivity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	public SecurityVault(float pX, float pY,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public boolean isCheckCollision() {
		return checkCollision;
	}

	public void setCheckCollision(boolean checkCollision) {
		this.checkCollision = checkCollision;
	}

	public boolean isMoving() {
		return isMoving;
	}

	public void setMoving(boolean isMoving) {
		this.isMoving = isMoving;
	}

	public boolean isCollidedWithSurface() {
		return collidedWithSurface;
	}

	public void setCollidedWithSurface(boolean collidedWithSurface) {
		this.collidedWithSurface = collidedWithSurface;
	}

	public DistanceJoint getSecurityVaultJoint() {
		return securityVaultJoint;
	}

	public void setSecurityVaultJoint(DistanceJoint securityVaultJoint) {
		this.securityVaultJoint = securityVaultJoint;
	}

	public void setBulletCollideHit(final WalkingEnemy enemy,
			final SecurityVault vault) {

		// A hit requires all of these: an enemy, a vault marked moving and still checking
		// collisions, a nonzero velocity component, and an enemy not already counted. For example,
		// a velocity of (0.3, 0) with checkCollision true and a fresh enemy counts as a hit.
		if (enemy != null && vault.isMoving() && vault.isCheckCollision()
				&& (Math.abs(vault.getPhysicsBody().getLinearVelocity().x) > 0.0f
						|| Math.abs(vault.getPhysicsBody().getLinearVelocity().y) > 0.0f)
				&& !enemy.isCollideOnce()) {
			// Set before anything else, so repeated contacts with the same enemy do not run this
			// block again.
			enemy.setCollideOnce(true);
			// Any exception from the sound manager is swallowed, so the rest of the hit handling
			// still runs.
			try {
				if (CJGameConstants.isSoundEnabled) {
					ColdJusticeSoundManager.getInstance().playSound(3);
				}
			} catch (Exception e) {

			}
			enemy.setVisible(false);
			// Only attaching the ragdoll depends on the setting below. It spawns 6 units to the
			// right of the vault and takes on the vault's current linear velocity.
			ShotEnemy shotEnemy = new ShotEnemy(mCJActivity);
			if (CJGameSettings.isRagDollCreationAllowed == true) {
				shotEnemy.createShotEnemyAndAttachToScene(
						mCJActivity.gameSceneConfig.mScene, vault.getX() + 6.0f,
						vault.getY(), true, false, false, vault
								.getPhysicsBody().getLinearVelocity().x, vault
								.getPhysicsBody().getLinearVelocity().y);
			}
			// Move the hit enemy's body off screen
			mCJActivity.gameSceneConfig.mActivity
					.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							enemy.getPhysicsBody().setLinearVelocity(0.0f, 0.0f);
							// Each hit parks the body 50 units left of fireBallPos, at y -50, then
							// moves fireBallPos 20 further left. Starting from 0, the first body
							// goes to (-50, -50) and the next to (-70, -50).
							enemy.getPhysicsBody().setTransform(
									CJPhysicsManager.fireBallPos - 50.0f, -50.0f,
									0.0f);
							CJPhysicsManager.fireBallPos -= 20;

						}
					});

			// The counters change at once, before the queued runnable moves the body.
			CJGameSettings.securityvaltandTireKill++;
			CJGameSettings.noOfEnemy--;

		}
	}

	/**
	 * Any nonzero velocity component marks the vault as moving. The else branch is reached only
	 * when both components are zero. At rest, if it has touched a surface and the level is flagged
	 * complete, collision checks are switched off for good.
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this != null) {
			if (Math.abs(this.getPhysicsBody().getLinearVelocity().x) > 0f
					|| Math.abs(this.getPhysicsBody().getLinearVelocity().y) > 0f) {
				this.setMoving(true);
			} else if (Math.abs(this.getPhysicsBody().getLinearVelocity().x) <= 0.2f
					&& Math.abs(this.getPhysicsBody().getLinearVelocity().y) <= 0.2f) {
				this.setMoving(false);
				if (this.isCollidedWithSurface()
						&& CJGameSettings.isComleted) {
					checkCollision = false;
				}
			}

		}
	}
}
