/*
 * Runs a lever's effect once when setLeverHit is called. It changes the tile, then on the update
 * thread either destroys the linked slab or starts it sliding, and zeroes the linked panel's spin.
 * A slide is timed here: setLeverHit stores SLIDE_TIME in slideTimeLeft, and onManagedUpdate
 * counts it down each frame and stops the slab at zero. setSlab and setSprite must be called
 * before the hit; a null slab or sprite is skipped.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.zenlenix.coldjustice.activities.CJActivity;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Lever signal button. When the ball hits it, it moves or removes its slab and stops the
 * rotating panel it is linked to.
 */
public class LeverButton extends AnimatedGameObject {

	public enum SlabBehavior {
		SLIDE_UP_DOWN, SLIDE_LEFT_RIGHT, DISAPPEAR
	}

	/**
	 * Seconds a slab slides; it moves its own height (up/down) or width (left/right) in that time.
	 */
	private static final float SLIDE_TIME = 1.0f;

	private ConcreteSlab slab;
	private SlabBehavior behaviour;
	/**
	 * The rotating panel this lever stops, if any.
	 */
	private Sprite sprite;
	/**
	 * Keeps setLeverHit to one run, since the ball may touch the lever over several contacts.
	 */
	private boolean leverHit = false;
	private float slideTimeLeft = 0;
	public CJActivity mCJActivity;

	/**
	 * The activity must be a CJActivity or the cast throws.
	 */
	public LeverButton(float pX, float pY, float pTileWidth, float pTileHeight,
			TiledTextureRegion pTiledTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	public void setSlab(ConcreteSlab slab) {
		this.slab = slab;
	}

	public void setBehaviour(SlabBehavior behaviour) {
		this.behaviour = behaviour;
	}

	public void setSprite(Sprite sprite) {
		this.sprite = sprite;
	}

	/**
	 * Called from the contact listener; acts once. Slabs only slide when their body is kinematic,
	 * since Box2D moves a kinematic body by its set velocity alone.
	 */
	public void setLeverHit() {
		if (leverHit) {
			return;
		}
		leverHit = true;
		// Switches to the second tile as soon as the lever is hit, before the queued world changes
		// run.
		this.setCurrentTileIndex(1);

		mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				PhysicsWorld physicsWorld = mCJActivity.physicsManager.mPhysicsWorld;
				if (slab != null) {
					if (behaviour == SlabBehavior.DISAPPEAR) {
						slab.setVisible(false);
						// Looked up by the slab itself, since the slab sprite is the shape its
						// connector was registered with.
						physicsWorld.unregisterPhysicsConnector(physicsWorld.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(slab));
						physicsWorld.destroyBody(slab.getPhysicsBody());
					} else {
						// A lever flipped by the level tag's vertical_flip slides its slab down or
						// right, any other up or left. Pixels to metres at 32 per metre.
						float direction = mTextureRegion.isFlippedVertical() ? 1 : -1;
						if (behaviour == SlabBehavior.SLIDE_UP_DOWN) {
							// A slab 64 px high gets 64 / 32 / 1 = 2 m/s, so in one second it
							// moves 2 m, which is its own height.
							slab.getPhysicsBody().setLinearVelocity(0,
									direction * slab.getHeight() / 32 / SLIDE_TIME);
						} else {
							slab.getPhysicsBody().setLinearVelocity(
									direction * slab.getWidth() / 32 / SLIDE_TIME, 0);
						}
						slideTimeLeft = SLIDE_TIME;
					}
				}
				if (sprite != null) {
					Body panelBody = physicsWorld.getPhysicsConnectorManager().findBodyByShape(sprite);
					panelBody.setAngularVelocity(0);
				}
			}
		});
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Stops the sliding slab once its time is up.
		if (slideTimeLeft > 0) {
			slideTimeLeft -= pSecondsElapsed;
			if (slideTimeLeft <= 0) {
				slab.getPhysicsBody().setLinearVelocity(0, 0);
			}
		}
	}

}
