/*
 * Extends an AndEngine sprite with two pieces of state that the level objects share: a group
 * string and the Box2D body behind the sprite. Both are plain fields set after construction, so
 * either reads as null until its setter has run.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Sprite with a Box2D body and the group name the contact listener dispatches on.
 */
public class BaseSpriteExtended extends Sprite {

	private String objectRepresentationGroup;
	/**
	 * Subclasses read this when they move, park or destroy the body; it stays null until
	 * setPhysicsBody is called.
	 */
	private Body physicsBody;

	public BaseSpriteExtended(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public BaseSpriteExtended(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	public String getObjectRepresentationGroup() {
		return objectRepresentationGroup;
	}

	public void setObjectRepresentationGroup(String objectRepresentationGroup) {
		this.objectRepresentationGroup = objectRepresentationGroup;
	}

	public Body getPhysicsBody() {
		return physicsBody;
	}

	public void setPhysicsBody(Body physicsBody) {
		this.physicsBody = physicsBody;
	}

}
