/*
 * A level object that adds nothing to UnAnimatedGameObject: each of its four constructors forwards
 * its arguments unchanged to the superclass constructor with the matching parameter list, so
 * position, size, texture and any physics body are handled entirely by the superclass.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class MetalBarAngled extends UnAnimatedGameObject {

	public MetalBarAngled(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public MetalBarAngled(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	/**
	 * This variant carries the full level description: name, representation group, rotation,
	 * orientation, pFilp, the physics collision and motion types and the two displacements. It
	 * supplies no Body.
	 */
	public MetalBarAngled(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight);
	}

	/**
	 * Same description as above, plus a ready-made Body passed through to the superclass.
	 */
	public MetalBarAngled(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight, Body pMetalBarAngledBody) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight, pMetalBarAngledBody);
	}

}
