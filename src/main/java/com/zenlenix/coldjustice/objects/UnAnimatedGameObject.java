package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;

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
		this(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight);
		setPhysicsBody(pBody);
	}

}
