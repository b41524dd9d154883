/*
 * Shared base for the still level objects. It stores the level tag's attributes and gives
 * subclasses playOnceAndRemove, the routine that swaps a destroyed object for a one-shot
 * animation. That routine uses three shared parts of the activity: the scene, the update-thread
 * queue and the physics world. A body passed to the last constructor is stored through
 * setPhysicsBody; the other constructors leave it null until that setter is called.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.zenlenix.coldjustice.activities.CJActivity;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Base of the still level objects. The level-data constructors keep the attributes of the level
 * tag as given.
 */
public class UnAnimatedGameObject extends BaseSpriteExtended {

	protected String name;
	protected float rotation;
	protected String orientation;
	protected String flip;
	protected String physicsCollisionType;
	protected String physicsMotionType;
	protected float displacementLeft;
	protected float displacementRight;

	public UnAnimatedGameObject(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public UnAnimatedGameObject(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	public UnAnimatedGameObject(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		name = pName;
		// The group goes through the base class setter, since that field lives there.
		setObjectRepresentationGroup(pObjectRepresentationGroup);
		rotation = pRotation;
		orientation = pOrientation;
		flip = pFilp;
		physicsCollisionType = pPhysicsCollisionType;
		physicsMotionType = pPhysicsMotionType;
		displacementLeft = pDisplacementLeft;
		displacementRight = pDisplacementRight;
	}

	public UnAnimatedGameObject(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight, Body pBody) {
		// Delegates all the attributes, then adds the body, so both constructors set the same
		// fields.
		this(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight);
		setPhysicsBody(pBody);
	}

	/**
	 * Plays the animation once in the scene and then detaches it, and removes this object's
	 * connector and body. Both happen on the update thread, since this is reached from contact
	 * callbacks, where the world is locked.
	 */
	protected void playOnceAndRemove(final CJActivity pActivity, final AnimatedSprite pAnimation,
			long[] pFrameDurations, int[] pFrames) {
		pActivity.gameSceneConfig.mScene.attachChild(pAnimation);
		// A loop count of 0 plays the frames once; each frame shows for its duration in
		// milliseconds, such as the 60 or 150 in the subclasses' arrays.
		pAnimation.animate(pFrameDurations, pFrames, 0, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
				// Hidden at once, because the detach only happens on a later update-thread run.
				pAnimatedSprite.setVisible(false);
				pActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						pActivity.gameSceneConfig.mScene.detachChild(pAnimation);
					}
				});
			}
		});

		// Queued straight away rather than at the end of the animation, so the object stops
		// colliding while the animation still plays.
		pActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				PhysicsWorld physicsWorld = pActivity.physicsManager.mPhysicsWorld;
				// The connector is removed before the body is destroyed, so no step updates the
				// sprite from a destroyed body.
				physicsWorld.unregisterPhysicsConnector(physicsWorld.getPhysicsConnectorManager()
						.findPhysicsConnectorByShape(UnAnimatedGameObject.this));
				physicsWorld.destroyBody(getPhysicsBody());
			}
		});
	}

}
