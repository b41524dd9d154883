/*
 * Holds the one DistanceJoint that ties this link into the chain, through a plain getter and
 * setter; clearing the joint is left to whoever breaks the chain.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Narrow chain link. It keeps the joint to the link above it, so a hit can break the chain there.
 */
public class ChainNarrowRing extends UnAnimatedGameObject {

	/**
	 * Null before the loader sets it and after the chain has been broken here.
	 */
	private DistanceJoint narrowRingJoint;

	public ChainNarrowRing(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	/**
	 * Returns null for a link that is not joined.
	 */
	public DistanceJoint getNarrowRingJoint() {
		return narrowRingJoint;
	}

	public void setNarrowRingJoint(DistanceJoint narrowRingJoint) {
		this.narrowRingJoint = narrowRingJoint;
	}

}
