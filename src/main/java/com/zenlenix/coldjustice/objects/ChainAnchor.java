/*
 * Adds no behaviour to UnAnimatedGameObject; its type alone sets anchors apart from the other
 * level objects.
 */
package com.zenlenix.coldjustice.objects;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Fixed top link a chain hangs from.
 */
public class ChainAnchor extends UnAnimatedGameObject {

	public ChainAnchor(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

}
