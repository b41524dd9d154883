/*
 * Decides whether a contact between a tire and a walking enemy kills the enemy: the tire must be
 * moving and the enemy not yet hit. A kill hides the enemy and may spawn a rag doll thrown with
 * the tire's own velocity. It also queues the enemy's body to be parked and updates the kill and
 * enemy counters in CJGameSettings.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.zenlenix.coldjustice.ColdJusticeSoundManager;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.coldjustice.managers.CJPhysicsManager;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Free or hanging tire that kills a walking enemy it strikes while in motion.
 */
public class Tire extends UnAnimatedGameObject {

	/**
	 * Joint the tire hangs from; it stays null when none has been set.
	 */
	private DistanceJoint tireJoint;
	public CJActivity mCJActivity;

	/**
	 * The activity must be a CJActivity or the cast throws.
	 */
	public Tire(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	public DistanceJoint getTireJoint() {
		return tireJoint;
	}

	public void setTireJoint(DistanceJoint tireJoint) {
		this.tireJoint = tireJoint;
	}

	/**
	 * Called from the contact listener, so the enemy's body is moved on the update thread. A tire
	 * at rest kills nothing.
	 */
	public void setTireCollideHit(final WalkingEnemy enemy) {

		// Any velocity component other than zero counts as moving, so even a slowly swinging tire
		// kills.
		if (enemy != null
				&& (Math.abs(getPhysicsBody().getLinearVelocity().x) > 0.0f
						|| Math.abs(getPhysicsBody().getLinearVelocity().y) > 0.0f)
				&& !enemy.isCollideOnce()) {
			// Set first, so later contacts with the same enemy skip the whole kill.
			enemy.setCollideOnce(true);
			try {
				if (CJGameConstants.isSoundEnabled) {
					ColdJusticeSoundManager.getInstance().playSound(4);
				}
			} catch (Exception e) {

			}
			enemy.setVisible(false);
			ShotEnemy shotEnemy = new ShotEnemy(mCJActivity);
			if (CJGameSettings.isRagDollCreationAllowed) {
				// The rag doll starts 6 px right of the tire's x and takes the tire's current
				// velocity as its own.
				shotEnemy.createShotEnemyAndAttachToScene(
						mCJActivity.gameSceneConfig.mScene, getX() + 6.0f,
						getY(), true, false, false,
						getPhysicsBody().getLinearVelocity().x,
						getPhysicsBody().getLinearVelocity().y);
			}
			// Parked off screen like the enemies a vault kills.
			mCJActivity.gameSceneConfig.mActivity
					.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							CJPhysicsManager.parkBody(enemy.getPhysicsBody());
						}
					});

			CJGameSettings.securityvaltandTireKill++;
			CJGameSettings.noOfEnemy--;
		}
	}

}
