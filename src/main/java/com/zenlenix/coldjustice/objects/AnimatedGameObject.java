/*
 * An AnimatedSprite that also carries a group string and a Box2D body, both set by whoever creates
 * it. CJPhysicsManager reads the group to decide how a collision is handled. The two displacement
 * values are only stored here, for subclasses to read.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Base of the animated level objects: the same group and body accessors as BaseSpriteExtended,
 * plus the patrol displacements of the level tag.
 */
public class AnimatedGameObject extends AnimatedSprite {

	/**
	 * Compared by CJPhysicsManager with names such as "WalkingEnemy". It is null until set, and
	 * null matches no contact rule.
	 */
	private String objectRepresentationGroup;
	/**
	 * Not created here; it holds whatever body the creator links to this sprite.
	 */
	private Body physicsBody;
	/**
	 * Protected and without getters, so only subclasses and this package can read the stored
	 * values.
	 */
	protected float displacementLeft;
	protected float displacementRight;

	/**
	 * Takes width and height explicitly, where the other constructor uses the region's tile size.
	 */
	public AnimatedGameObject(float pX, float pY, float pTileWidth, float pTileHeight,
			TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
	}

	public AnimatedGameObject(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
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

	public void setDisplacementLeft(float displacementLeft) {
		this.displacementLeft = displacementLeft;
	}

	public void setDisplacementRight(float displacementRight) {
		this.displacementRight = displacementRight;
	}

}
