/*
 * Only forwards both Sprite constructors, so its instances carry no state beyond a plain AndEngine
 * sprite; ShotEnemy builds its rag doll parts from it.
 */
package com.zenlenix.coldjustice.objects;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Plain sprite for backgrounds and rag doll parts; it has no group and no body.
 */
public class SpriteExtended extends Sprite {

	public SpriteExtended(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public SpriteExtended(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

}
