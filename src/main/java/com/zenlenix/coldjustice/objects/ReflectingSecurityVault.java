/*
 * A level object that builds on UnAnimatedGameObject and also keeps a reference to one Box2D
 * DistanceJoint. Its four constructors only forward to the superclass. The joint is attached
 * afterwards through the setter, so it is null between construction and that call, and this class
 * never creates or destroys it itself.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ReflectingSecurityVault extends UnAnimatedGameObject {

	/**
	 * No constructor assigns this field; it stays null until setReflectingSecurityVaultJoint is
	 * called.
	 */
	private DistanceJoint reflectingSecurityVaultJoint;

	public ReflectingSecurityVault(float pX, float pY,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public ReflectingSecurityVault(float pX, float pY, float pWidth,
			float pHeight, TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	public ReflectingSecurityVault(float pX, float pY, float pWidth,
			float pHeight, TextureRegion pTextureRegion, String pName,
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
	 * Same level description as the previous constructor, plus a Body built elsewhere that is
	 * handed to the superclass.
	 */
	public ReflectingSecurityVault(float pX, float pY, float pWidth,
			float pHeight, TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight, Body pReflectingSecurityVaultBody) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight, pReflectingSecurityVaultBody);

	}

	/**
	 * Returns null until the setter has been called.
	 */
	public DistanceJoint getReflectingSecurityVaultJoint() {
		return reflectingSecurityVaultJoint;
	}

	public void setReflectingSecurityVaultJoint(
			DistanceJoint reflectingSecurityVaultJoint) {
		this.reflectingSecurityVaultJoint = reflectingSecurityVaultJoint;
	}

}
