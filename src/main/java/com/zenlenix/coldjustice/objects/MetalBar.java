/*
 * A level object that adds nothing to UnAnimatedGameObject: each of its four constructors passes
 * its arguments unchanged to the superclass constructor with the same parameter list, so the
 * superclass decides its position, size, texture and physics setup.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class MetalBar extends UnAnimatedGameObject {

	public MetalBar(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public MetalBar(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	/**
	 * This variant carries the full level description: name, representation group, rotation,
	 * orientation, pFilp, the two physics type strings and the left and right displacements. It
	 * passes no Body to the superclass.
	 */
	public MetalBar(float pX, float pY, float pWidth, float pHeight,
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
	 * Same description as above, plus a Body created elsewhere that is handed to the superclass.
	 */
	public MetalBar(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight, Body pMetalBody) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight, pMetalBody);
	}

}
