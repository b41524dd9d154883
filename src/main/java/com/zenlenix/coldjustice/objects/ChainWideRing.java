/*
 * Stores the DistanceJoint that holds this wide link in its chain; the class only keeps the
 * reference, and callers decide when to break or clear it.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Wide chain link. It keeps the joint to the link above it, so a hit can break the chain there.
 */
public class ChainWideRing extends UnAnimatedGameObject {

	/**
	 * Null before the loader sets it and after the chain has been broken here.
	 */
	private DistanceJoint wideRingJoint;

	public ChainWideRing(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	/**
	 * Null means the link holds nothing above it.
	 */
	public DistanceJoint getWideRingJoint() {
		return wideRingJoint;
	}

	public void setWideRingJoint(DistanceJoint wideRingJoint) {
		this.wideRingJoint = wideRingJoint;
	}

}
