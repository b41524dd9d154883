/*
 * A level object that builds on UnAnimatedGameObject and also keeps a reference to one Box2D
 * DistanceJoint. Its constructors only forward to the superclass. The joint is attached from
 * outside through the setter, after construction, so code that reads it must allow for null until
 * that call.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class MetalBarDoubleChain extends UnAnimatedGameObject{
	/**
	 * No constructor assigns this field, so it stays null until setMetalBarDoubleChainJoint is
	 * called. This class only stores the reference and never creates or destroys the joint.
	 */
	private DistanceJoint metalBarDoubleChainJoint;
	
	public MetalBarDoubleChain(float pX, float pY,
			TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public MetalBarDoubleChain(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	
	
	public MetalBarDoubleChain(float pX, float pY, float pWidth, float pHeight,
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
	 * Same level description as the previous constructor, plus a Body created elsewhere that is
	 * passed to the superclass.
	 */
	public MetalBarDoubleChain(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, String pName,
			String pObjectRepresentationGroup, float pRotation, String pOrientation,
			String pFilp, String pPhysicsCollisionType,
			String pPhysicsMotionType, float pDisplacementLeft,
			float pDisplacementRight, Body pMetalBarDoubleChainBody) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pName,
				pObjectRepresentationGroup, pRotation, pOrientation, pFilp,
				pPhysicsCollisionType, pPhysicsMotionType, pDisplacementLeft,
				pDisplacementRight, pMetalBarDoubleChainBody);
	}

	/**
	 * Returns null if the setter has not been called yet.
	 */
	public DistanceJoint getMetalBarDoubleChainJoint() {
		return metalBarDoubleChainJoint;
	}

	public void setMetalBarDoubleChainJoint(DistanceJoint metalBarDoubleChainJoint) {
		this.metalBarDoubleChainJoint = metalBarDoubleChainJoint;
	}

}
