/*
 * Adds nothing to UnAnimatedGameObject; LeverButton reaches the slab's body through getPhysicsBody
 * to set its velocity or destroy it.
 */
package com.zenlenix.coldjustice.objects;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Slab of the level. A LeverButton may slide it or make it disappear.
 */
public class ConcreteSlab extends UnAnimatedGameObject {

	public ConcreteSlab(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

}
