/*
 * Turns a bomb hit into a one-time blast. setBombCollideHits hides the bomb and plays the blast
 * animation through playOnceAndRemove, which also removes the bomb's body. It then kills every
 * walking enemy whose position lies in a square around the bomb. Each kill hides the enemy,
 * updates the shared enemy and bomb-kill counters in CJGameSettings, may spawn a ShotEnemy rag
 * doll, and queues removal of the enemy's sprite, connector and body on the update thread.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.zenlenix.coldjustice.ColdJusticeSoundManager;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Barrel bomb, free or hanging, that blasts the walking enemies near it.
 */
public class Bomb extends UnAnimatedGameObject {

	/**
	 * Joint the bomb hangs from, if any; it stays null for a bomb that was never given one, and is
	 * cleared after the blast.
	 */
	private DistanceJoint bombJoint;
	/**
	 * Set by the first setBombCollideHits. The bomb stays in entitiesManager.bombs, so later calls
	 * must do nothing.
	 */
	private boolean exploded = false;
	public CJActivity mCJActivity;

	/**
	 * The activity must be a CJActivity or the cast throws.
	 */
	public Bomb(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	public DistanceJoint getBombJoint() {
		return bombJoint;
	}

	public void setBombJoint(DistanceJoint bombJoint) {
		this.bombJoint = bombJoint;
	}

	/**
	 * Reached from the contact listener and from the grenade blast, so bodies are only changed on
	 * the update thread. Each enemy killed counts in bombKill, which the 0.5 s tally scores.
	 */
	public void setBombCollideHits() {
		if (exploded) {
			return;
		}
		exploded = true;

		try {
			if (CJGameConstants.isSoundEnabled) {
				ColdJusticeSoundManager.getInstance().playSound(6);
			}
		} catch (Exception e) {
		}

		this.setVisible(false);
		float x = getX();
		float y = getY();
		// Distance the kill square reaches beyond the bomb's edges; with Y_FACTOR 1 it is 250 px.
		float range = 250 * CJGameConstants.Y_FACTOR;

		// Same blast as a grenade's: 250 * Y_FACTOR square at scale 2, centred on the bomb.
		final AnimatedSprite blastAnimation = new AnimatedSprite(x, y, range, range,
				mCJActivity.textureManager.mBombBlastTextureRegion);
		blastAnimation.setScale(2.0f);
		blastAnimation.setPosition(x + (getWidth() * 0.5f - blastAnimation.getWidth() * 0.5f),
				y + (getHeight() * 0.5f - blastAnimation.getHeight() * 0.5f));
		// Destroying the body also destroys the joint it hangs from.
		playOnceAndRemove(mCJActivity, blastAnimation, new long[] { 150, 150, 150 }, new int[] { 0, 1, 2 });
		// Cleared so getBombJoint returns null once the bomb is gone.
		bombJoint = null;

		// Enemies are killed in the grenade blast's range, here around the bomb.
		for (int a = 0; a < mCJActivity.entitiesManager.walkingEnemies.size(); a++) {
			final WalkingEnemy enemy = mCJActivity.entitiesManager.walkingEnemies.get(a);

			// The enemy's top-left must lie strictly inside the bomb's bounds widened by range on
			// each side: with Y_FACTOR 1, a bomb at x 400 and 50 wide takes enemies with x between
			// 150 and 700, exclusive. isCollideOnce skips enemies already killed by another hit,
			// so the counters drop only once per enemy.
			if (enemy != null && !enemy.isCollideOnce()
					&& ((x - range) < enemy.getX()) && ((x + getWidth() + range) > enemy.getX())
					&& ((y - range) < enemy.getY()) && ((y + getHeight() + range) > enemy.getY())) {

				enemy.setCollideOnce(true);
				enemy.setVisible(false);
				CJGameSettings.noOfEnemy--;
				CJGameSettings.bombKill++;

				ShotEnemy shotEnemy = new ShotEnemy(mCJActivity);
				// An enemy within 100 px to the left of the bomb's x flies left: with the bomb at
				// 400, an enemy at 350 gets -1 and one at 450 gets 1.
				if (((x - 100) < enemy.getX() && x > enemy.getX())) {
					shotEnemy.directionX = -1;
				} else {
					shotEnemy.directionX = 1;
				}
				if (CJGameSettings.isRagDollCreationAllowed) {
					shotEnemy.createShotEnemyAndAttachToScene(mCJActivity.gameSceneConfig.mScene,
							enemy.getX(), enemy.getY(), false, false, true, 0, 0);
				}

				mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						PhysicsWorld physicsWorld = mCJActivity.physicsManager.mPhysicsWorld;
						mCJActivity.gameSceneConfig.mScene.detachChild(enemy);
						// The enemy's connector is registered on its shape, not on the enemy.
						physicsWorld.unregisterPhysicsConnector(physicsWorld.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(enemy.getShape()));
						physicsWorld.destroyBody(enemy.getPhysicsBody());
					}
				});
			}
		}
	}

}
