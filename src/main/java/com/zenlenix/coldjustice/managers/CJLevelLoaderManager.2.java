package com.zenlenix.coldjustice.managers;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.FixtureDefTypes;
import com.zenlenix.coldjustice.constants.ObjectMassCatagories;
import com.zenlenix.coldjustice.objects.BaseSpriteExtended;
import com.zenlenix.coldjustice.objects.LeverButton;
import com.zenlenix.coldjustice.objects.SpriteExtended;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.level.LevelLoader;

public class CJLevelLoaderManager {

	CJActivity mCJActivity;
	public LevelLoader mLevelLoader;
	public LevelLoader.IEntityLoader mEntityTagLoader;
	public LevelLoader.IEntityLoader mLevelTagLoader;
	// ######################## LEVER FAN SIGNAL SWITCH ###########################
	float fanBtnHeight = 0f;
	float fanBtnWidth = 0f;
	float fanBtnX = 0f;
	float fanBtnY = 0f;
	boolean isFanStopable = false;

	private void loadRotatingPanel(final int x, final int y, final int width,
			final int height, final String body_representation_type,
			final String physics_body_type, float pRoationValue) {
		Sprite rotatingPanel = new Sprite(x, y, width, height,
				mCJActivity.textureManager.mRotatingPlateformTextureRegion);
		// A kinematic body turns at its set angular velocity and is not moved by collisions or
		// gravity.
		final Body body = PhysicsFactory.createBoxBody(
				mCJActivity.physicsManager.mPhysicsWorld, rotatingPanel,
				BodyDef.BodyType.KinematicBody,
				FixtureDefTypes.ROTATING_PLATFORM_FIXTURE);
		body.setAngularVelocity(pRoationValue);
		// Both update flags are true, so the sprite follows the body's position and rotation each
		// step.
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				rotatingPanel, body, true, true));
		mCJActivity.gameSceneConfig.mScene.attachChild(rotatingPanel);
		// The fanBtn fields must be filled before this call. Nothing in this class resets
		// isFanStopable, so every panel loaded while it is true gets its own lever.
		if (isFanStopable) {
			// attach lever button on platform and make fan stoppable
			LeverButton lb = new LeverButton(fanBtnX, fanBtnY, fanBtnWidth,
					fanBtnHeight, mCJActivity.textureManager.mLeverSignalRegion
							.clone(), mCJActivity);
			lb.setPhysicsBody(PhysicsFactory.createCircleBody(
					mCJActivity.physicsManager.mPhysicsWorld, lb,
					BodyDef.BodyType.StaticBody, FixtureDefTypes.LEVER_FIXTURE));
			// Links the lever to the panel it stops.
			lb.setSprite(rotatingPanel);
			lb.getPhysicsBody().setMassData(
					ObjectMassCatagories.LEVER_SIGNAL_BUTTON);
			lb.setObjectRepresentationGroup("LeverSignalButton");
			mCJActivity.physicsManager.mPhysicsWorld
					.registerPhysicsConnector(new PhysicsConnector(lb, lb
							.getPhysicsBody(), true, true));
			mCJActivity.gameSceneConfig.mScene.attachChild(lb);
			// Lets code holding only the body reach the lever object.
			lb.getPhysicsBody().setUserData(lb);
		}
	}

	private void loadMetalBoxes(final int x, final int y, final int width,
			final int height, final String body_representation_type,
			final String physics_body_type) {
		BaseSpriteExtended metalbox = new BaseSpriteExtended(x, y, width,
				height, mCJActivity.textureManager.mMetalBoxTextureRegion);
		metalbox.setObjectRepresentationGroup("MetalBox");
		metalbox.setPhysicsBody(PhysicsFactory.createBoxBody(
				mCJActivity.physicsManager.mPhysicsWorld, metalbox,
				BodyDef.BodyType.DynamicBody, FixtureDefTypes.METAL_BOX_FIXTURE));
		metalbox.getPhysicsBody().setMassData(ObjectMassCatagories.METAL_BOX);
		mCJActivity.physicsManager.mPhysicsWorld
				.registerPhysicsConnector(new PhysicsConnector(metalbox,
						metalbox.getPhysicsBody(), true, true));
		// Lets code holding only the body reach the sprite wrapper.
		metalbox.getPhysicsBody().setUserData(metalbox);
		mCJActivity.gameSceneConfig.mScene.attachChild(metalbox);
	}

	private void loadWoodenPanel(final int x, final int y, final int width,
			final int height, final String body_representation_type,
			final String physics_body_type) {
		BaseSpriteExtended woodenPanel = new BaseSpriteExtended(x, y, width,
				height, mCJActivity.textureManager.mWoodenStickTextureRegion);
		woodenPanel.setObjectRepresentationGroup("WoodenPanel");
		woodenPanel
				.setPhysicsBody(PhysicsFactory.createBoxBody(
						mCJActivity.physicsManager.mPhysicsWorld,
						woodenPanel,
						BodyDef.BodyType.DynamicBody,
						FixtureDefTypes.WOODEN_PANEL_FIXTURE));
		woodenPanel.getPhysicsBody().setMassData(
				ObjectMassCatagories.WOODEN_PANEL);

		mCJActivity.physicsManager.mPhysicsWorld
				.registerPhysicsConnector(new PhysicsConnector(woodenPanel,
						woodenPanel.getPhysicsBody(), true, true));
		woodenPanel.getPhysicsBody().setUserData(woodenPanel);

		mCJActivity.gameSceneConfig.mScene.attachChild(woodenPanel);
	}

	private Body createLeftBottomTriangledBody(
			final PhysicsWorld pPhysicsWorld, final Shape pShape,
			final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		// Half extents in physics units at 32 pixels per unit. For example, a 64x64 shape gives
		// 1.0 by 1.0.
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		// Vertices are relative to the body's origin, which sits at the shape's centre.
		final float centerX = 0;
		final float centerY = 0;

		// Y grows downward, so top is the smaller value.
		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// The right angle is at the left-bottom corner, and the hypotenuse runs from top-left to
		// bottom-right.
		final Vector2[] vertices = { new Vector2(left, top),
				new Vector2(right, bottom), new Vector2(left, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	private Body createLeftTopTriangledBody(final PhysicsWorld pPhysicsWorld,
			final Shape pShape, final BodyDef.BodyType pBodyType,
			final FixtureDef pFixtureDef) {
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		final float centerX = 0;
		final float centerY = 0;

		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// The right angle is at the left-top corner.
		final Vector2[] vertices = { new Vector2(left, top),
				new Vector2(right, top), new Vector2(left, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	private Body createRightTopTriangledBody(final PhysicsWorld pPhysicsWorld,
			final Shape pShape, final BodyDef.BodyType pBodyType,
			final FixtureDef pFixtureDef) {
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		final float centerX = 0;
		final float centerY = 0;

		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// The right angle is at the right-top corner.
		final Vector2[] vertices = { new Vector2(left, top),
				new Vector2(right, top), new Vector2(right, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	private Body createRightBottomTriangledBody(
			final PhysicsWorld pPhysicsWorld, final Shape pShape,
			final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float widthHalfScaled = pShape.getWidthScaled() * 0.5f
				/ 32.0f;
		final float heightHalfScaled = pShape.getHeightScaled() * 0.5f
				/ 32.0f;

		final float centerX = 0;
		final float centerY = 0;

		final float top = centerY - heightHalfScaled;
		final float bottom = centerY + heightHalfScaled;
		final float left = centerX - widthHalfScaled;
		final float right = centerX + widthHalfScaled;

		// The right angle is at the right-bottom corner.
		final Vector2[] vertices = { new Vector2(right, top),
				new Vector2(right, bottom), new Vector2(left, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape,
				vertices, pBodyType, pFixtureDef);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void destroyLevelLoaderManager() {
		// Only the loader references are dropped. mCJActivity is still held.
		mEntityTagLoader = null;
		mLevelLoader = null;
		mLevelTagLoader = null;
	}

	public static Vector2 getLeftPoint(SpriteExtended sprite, Body body) {
		// Converts pixels to physics units at 32 pixels per unit. For example, a 64x32 sprite
		// gives w = 1.0 and h = 0.5.
		float w = (sprite.getWidthScaled() * 0.5f / 32.0f);
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		// pnt is the vector returned by getPosition, shifted in place rather than copied. The
		// offset ignores the body's angle, so it is only a true corner while the body is
		// unrotated. With y growing downward, this is the top-left corner.
		Vector2 pnt = body.getPosition();
		pnt.x -= w;
		pnt.y -= h;
		return pnt;
	}

	public static Vector2 getRightPoint(SpriteExtended sprite, Body body) {
		float w = (sprite.getWidthScaled() * 0.5f / 32.0f);
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		// Moves the position by both half extents, giving the bottom-right corner when y grows
		// downward.
		Vector2 pnt = body.getPosition();
		pnt.x += w;
		pnt.y += h;
		return pnt;
	}

	public static Vector2 getTopPoint(SpriteExtended sprite, Body body) {
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		Vector2 pnt = body.getPosition();
		pnt.y -= h;
		return pnt;
	}

	public static Vector2 getBottomPoint(SpriteExtended sprite, Body body) {
		float h = (sprite.getHeightScaled() * 0.5f / 32.0f);
		Vector2 pnt = body.getPosition();
		pnt.y += h;

		return pnt;
	}
}
