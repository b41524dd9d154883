/*
 * Watches the fired ball every frame and marks it consumed once it has rested or left the screen;
 * other code reads that flag through isConsumed. Removal of the ball's connector, body and sprite
 * is queued on the update thread rather than done in the frame callback. The stored connector must
 * have been set before then, since it is the one that gets unregistered.
 */
package com.zenlenix.coldjustice.objects;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.managers.CJPhysicsManager;

import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The fired ball. A shot is over once its ball is consumed: the tally, the level checks and the
 * next shot all wait for that.
 */
public class FireBall extends AnimatedGameObject {

	/**
	 * Speed in metres per second below which the ball counts as resting.
	 */
	private static final float REST_SPEED = 1.0f;
	/**
	 * Seconds the ball must stay below REST_SPEED, so the top of a bounce does not end the shot.
	 */
	private static final float REST_TIME = 0.5f;

	/**
	 * Once true, onManagedUpdate does no more checks, so the removal is queued only once.
	 */
	private boolean consumed = false;
	/**
	 * Seconds in a row the ball has stayed below REST_SPEED; any faster frame resets it to zero.
	 * At 60 frames a second it takes 30 slow frames to reach REST_TIME.
	 */
	private float restTime = 0;
	private PhysicsConnector fireBallPhysicsConnector;
	public CJActivity mCJActivity;

	/**
	 * The activity must be a CJActivity or the cast throws.
	 */
	public FireBall(float pX, float pY, float pTileWidth, float pTileHeight,
			TiledTextureRegion pTiledTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	public boolean isConsumed() {
		return consumed;
	}

	public void setConsumed(boolean consumed) {
		this.consumed = consumed;
	}

	public PhysicsConnector getFireBallPhysicsConnector() {
		return fireBallPhysicsConnector;
	}

	public void setFireBallPhysicsConnector(PhysicsConnector fireBallPhysicsConnector) {
		this.fireBallPhysicsConnector = fireBallPhysicsConnector;
	}

	/**
	 * The ball is consumed when it leaves the camera area to the left, right or bottom (gravity
	 * brings it back from above) or comes to rest. Its connector is then removed, its body parked
	 * off screen like the other spent bodies, and it is detached, on the update thread.
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// With no body yet there is no speed to measure.
		if (!consumed && getPhysicsBody() != null) {
			if (getPhysicsBody().getLinearVelocity().len() < REST_SPEED) {
				restTime += pSecondsElapsed;
			} else {
				restTime = 0;
			}
			if (restTime >= REST_TIME || getX() + getWidth() < 0 || getX() > CJGameConstants.CAMERA_WIDTH
					|| getY() > CJGameConstants.CAMERA_HEIGHT) {
				consumed = true;
				mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						// The connector goes first so the sprite stops following the body that is
						// about to be parked.
						mCJActivity.physicsManager.mPhysicsWorld.unregisterPhysicsConnector(fireBallPhysicsConnector);
						CJPhysicsManager.parkBody(getPhysicsBody());
						mCJActivity.gameSceneConfig.mScene.detachChild(FireBall.this);
					}
				});
			}
		}
	}

}
