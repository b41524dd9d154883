/*
 * Builds a ragdoll in the activity's physics world and scene: twelve sprites, each backed by a
 * dynamic Box2D body and tied to it with a PhysicsConnector. Bodies are created from sprites
 * placed around the screen centre. Revolute joints with angle limits then chain them: head to the
 * top torso segment, arms to its sides, torso segments to each other, and legs below. The four
 * point helpers compute joint anchors from a body's position and its sprite's scaled size. Sprites
 * are attached to the scene only after all bodies and joints exist.
 */
package com.zenlenix.coldjustice;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * RagDoll Class
 * 
 *  Ragdoll class to handle
 *  details for ragdoll
 *
 *  Builds a ragdoll of 12 linked Box2D bodies, each drawn by a sprite in the game scene.
 */
public class RagDol{

	/**
	 * Shared game activity; createRagdoll reaches the texture regions, the physics world and the
	 * scene through it.
	 */
	public CJActivity mCJActivity;

	/**
	 * The cast means the activity passed in must be a CJActivity, or construction fails with a
	 * ClassCastException.
	 */
	public RagDol(BaseGameActivity mActivity) {
		mCJActivity = (CJActivity) mActivity;
	}

	/**
	 * Ragdoll is created by defining individual
	 * body parts and then connecting them with
	 * joints, once joints are defined, the
	 * ragdoll has all the attributes of a body
	 * i.e. response to collision calculation
	 * or response to external events like
	 * throwing etc.
	 */
	public void createRagdoll(){
		// Every sprite starts at (0, 0); each is moved to its place just before its body is
		// created, since the body is built from the sprite.
		Sprite m_HeadSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyHeadTextureRegion);
		Sprite m_Torso1Sprite = new Sprite(0, 0, mCJActivity.textureManager.m_Torso1);
		Sprite m_Torso2Sprite = new Sprite(0, 0, mCJActivity.textureManager.m_Torso2);
		Sprite m_Torso3Sprite = new Sprite(0, 0, mCJActivity.textureManager.m_Torso3);
		Sprite m_UpperArmLeftSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyArmUpperLeftTextureRegion);
		Sprite m_UpperArmRightSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyArmUpperRightTextureRegion);
		Sprite m_LowerArmLeftSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyArmLowerLeftTextureRegion);
		Sprite m_LowerArmRightSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyArmLowerRightTextureRegion);
		Sprite m_UpperLegLeftSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyLegUpperLeftTextureRegion);
		Sprite m_UpperLegRightSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyLegUpperRightTextureRegion);
		Sprite m_LowerLegLeftSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyLegLowerLeftTextureRegion);
		Sprite m_LowerLegRightSprite = new Sprite(0, 0, mCJActivity.textureManager.mShotEnemyLegLowerRightTextureRegion);

		// One FixtureDef is reused for all twelve bodies, so each body gets whatever values were
		// last written to it.
		FixtureDef fixtureDef;
		// One joint definition is reused for every joint; only the fields set before each
		// initialize call change between joints.
		RevoluteJointDef jd = new RevoluteJointDef();

		fixtureDef = new FixtureDef();
		// Centre of the camera; all parts are offset from here in pixels.
		float startX = CJGameConstants.CAMERA_WIDTH / 2.0f;
		float startY = CJGameConstants.CAMERA_HEIGHT / 2.0f;

		// HEAD DEF
		fixtureDef.density = 1;
		// The head gets low restitution and some friction; these values are overwritten before the
		// torso is created.
		fixtureDef.friction = 0.1f;
		fixtureDef.restitution = 0.2f;
		// The sprite is positioned first because the body takes its position and size from the
		// sprite when it is created.
		m_HeadSprite.setPosition(startX, startY);
		// The head is the only circular body; all the other parts are boxes.
		Body head = PhysicsFactory.createCircleBody(mCJActivity.physicsManager.mPhysicsWorld, m_HeadSprite, BodyDef.BodyType.DynamicBody, fixtureDef);	            
		// Storing the body on the sprite lets code that holds only the sprite find its physics
		// body.
		m_HeadSprite.setUserData(head);
		// The connector moves and rotates the sprite to follow the body on each physics update.
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_HeadSprite, head));

		// TORSO1 DEF
		fixtureDef.density = 1;
		// From here on friction is 0 and restitution 1 for torso1 and every later body, because
		// the FixtureDef is not changed again.
		fixtureDef.friction = 0.0f;
		fixtureDef.restitution = 1.0f;
		// Torso segments share x = startX - 12.5 and step down: y = startY + 125, then startY +
		// 195, then startY + 265.
		m_Torso1Sprite.setPosition(startX - 12.5f, 125 + startY);
		Body torso1 = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_Torso1Sprite, BodyDef.BodyType.DynamicBody, fixtureDef);            
		m_Torso1Sprite.setUserData(torso1);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_Torso1Sprite, torso1));
		
		// TORSO2 DEF
		m_Torso2Sprite.setPosition(startX - 12.5f, 225 + startY - 30);
		Body torso2 = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_Torso2Sprite, BodyDef.BodyType.DynamicBody, fixtureDef);            
		m_Torso2Sprite.setUserData(torso2);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_Torso2Sprite, torso2));		
                
		//TORSO3 DEF
		m_Torso3Sprite.setPosition(startX - 12.5f, 325 + startY - 60);
		Body torso3 = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_Torso3Sprite, BodyDef.BodyType.DynamicBody, fixtureDef);            
		m_Torso3Sprite.setUserData(torso3);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_Torso3Sprite, torso3));
		
		//UPPER ARM LEFT DEF
		m_UpperArmLeftSprite.setPosition(startX - 167.5f - 30, 125 + startY);
		// Left arm parts sit left of centre: upper at startX - 197.5, lower farther out at startX
		// - 357.5, both at startY + 125.
		Body upperArmLeft = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_UpperArmLeftSprite, BodyDef.BodyType.DynamicBody, fixtureDef);            
		m_UpperArmLeftSprite.setUserData(upperArmLeft);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_UpperArmLeftSprite, upperArmLeft));

		//UPPER ARM RIGHT DEF
		m_UpperArmRightSprite.setPosition(112.5f + startX + 30, 125 + startY);
		// Right arm parts sit right of centre: upper at startX + 142.5, lower at startX + 302.5.
		Body upperArmRight = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_UpperArmRightSprite, BodyDef.BodyType.DynamicBody, fixtureDef);            
		m_UpperArmRightSprite.setUserData(upperArmRight);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_UpperArmRightSprite, upperArmRight));

		//LOWER ARM LEFT DEF
		m_LowerArmLeftSprite.setPosition(startX - 347.5f - 10, 125 + startY);
		Body lowerArmLeft = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_LowerArmLeftSprite, BodyDef.BodyType.DynamicBody, fixtureDef);            	            
		m_LowerArmLeftSprite.setUserData(lowerArmLeft);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_LowerArmLeftSprite, lowerArmLeft));

		//LOWER ARM RIGHT DEF
		m_LowerArmRightSprite.setPosition(292.5f + startX + 10, 125 + startY);
		Body lowerArmRight = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_LowerArmRightSprite, BodyDef.BodyType.DynamicBody, fixtureDef);            	            
		m_LowerArmRightSprite.setUserData(lowerArmRight);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_LowerArmRightSprite, lowerArmRight));

		//UPPER LEG LEFT DEF
		m_UpperLegLeftSprite.setPosition(startX - 12.5f, 425 + startY - 40);
		// Upper legs are at startY + 385 and lower legs at startY + 575; left legs at startX -
		// 12.5 and startX + 2.5, right legs at startX + 62.5.
		Body upperLegLeft = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_UpperLegLeftSprite, BodyDef.BodyType.DynamicBody, fixtureDef);            	            
		m_UpperLegLeftSprite.setUserData(upperLegLeft);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_UpperLegLeftSprite, upperLegLeft));

		//UPPER LEG RIGHT DEF
		m_UpperLegRightSprite.setPosition(62.5f + startX, 425 + startY - 40);
		Body upperLegRight = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_UpperLegRightSprite, BodyDef.BodyType.DynamicBody, fixtureDef);	            	            
		m_UpperLegRightSprite.setUserData(upperLegRight);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_UpperLegRightSprite, upperLegRight));

		//LOWER LEG LEFT DEF
		m_LowerLegLeftSprite.setPosition(2.5f + startX, 645 + startY - 70);
		Body lowerLegLeft = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_LowerLegLeftSprite, BodyDef.BodyType.DynamicBody, fixtureDef);	            	            	            
		m_LowerLegLeftSprite.setUserData(lowerLegLeft);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_LowerLegLeftSprite, lowerLegLeft));

		//LOWER LEG RIGHT DEF
		m_LowerLegRightSprite.setPosition(62.5f + startX, 645 + startY - 70);
		Body lowerLegRight = PhysicsFactory.createBoxBody(mCJActivity.physicsManager.mPhysicsWorld, m_LowerLegRightSprite, BodyDef.BodyType.DynamicBody, fixtureDef);	            	            	            
		m_LowerLegRightSprite.setUserData(lowerLegRight);
		mCJActivity.physicsManager.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(m_LowerLegRightSprite, lowerLegRight));

		// Set once, the limit stays on for every joint that reuses this definition.
		jd.enableLimit = true;
		// TORSO => HEAD (Upper)
		jd.lowerAngle = -0.6981317f;
		// Limits are radians for bodyB's angle relative to bodyA: plus or minus 0.698, about 40
		// degrees, for the neck.
		jd.upperAngle = 0.6981317f;
		// Head is linked to Torso1
		jd.initialize(torso1, head, getTopPoint(m_Torso1Sprite, torso1));
		// The joint is built from the definition's current values, so reusing and changing jd
		// afterwards does not alter this joint.
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		// ARMS TO TORSO1
		// LEFT
		jd.lowerAngle = -1.4835298f;
		jd.upperAngle = 2.268928f;
		// The left upper arm is anchored at its own right corner, the end nearest the torso; its
		// limits mirror the right arm's.
		jd.initialize(torso1, upperArmLeft, getRightPoint(m_UpperArmLeftSprite, upperArmLeft));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		// RIGHT
		jd.lowerAngle = -2.268928f;
		jd.upperAngle = 1.4835298f;
		// The right upper arm is anchored at its left corner, its inner end, with limits of -2.27
		// to 1.48 radians.
		jd.initialize(torso1, upperArmRight, getLeftPoint(m_UpperArmRightSprite, upperArmRight));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		// UPPER ARMS TO LOWER ARMS
		// LEFT
		jd.lowerAngle = -2.268928f;
		jd.upperAngle = 0.17453292f;
		// Forearms hang off the outer end of each upper arm: the left corner on the left side, the
		// right corner on the right.
		jd.initialize(upperArmLeft, lowerArmLeft, getLeftPoint(m_UpperArmLeftSprite, upperArmLeft));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		// RIGHT
		jd.lowerAngle = -0.17453292f;
		jd.upperAngle = 2.268928f;
		// The right elbow's limits mirror the left elbow's, -2.27 to 0.17 radians.
		jd.initialize(upperArmRight, lowerArmRight, getRightPoint(m_UpperArmRightSprite, upperArmRight));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		//TORSO CONNECTIONS
		//TORSO1 =>2
		jd.lowerAngle = -0.2617994f;
		// Torso bending is limited to plus or minus 0.26 radians, about 15 degrees.
		jd.upperAngle = 0.2617994f;
		jd.initialize(torso1, torso2, getBottomPoint(m_Torso1Sprite, torso1));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		//TORSO2=>3
		jd.initialize(torso2, torso3, getBottomPoint(m_Torso2Sprite, torso2));
		// No angles are set here, so the torso2 to torso3 joint reuses the plus or minus 0.26
		// radian limits of the previous joint.
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		//TORSO3 TO LEG UPPER
		//LEFT
		jd.lowerAngle = -0.43633232f;
		jd.upperAngle = 0.7853982f;
		// Both upper legs are anchored at the same point, the bottom centre of torso3, with
		// mirrored hip limits.
		jd.initialize(torso3, upperLegLeft, getBottomPoint(m_Torso3Sprite, torso3));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		//RIGHT
		jd.lowerAngle = -0.7853982f;
		jd.upperAngle = 0.43633232f;
		// The right hip allows -0.785 to 0.436 radians, the reverse of the left hip's range.
		jd.initialize(torso3, upperLegRight, getBottomPoint(m_Torso3Sprite, torso3));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		//UPPER LEGS TO LOWER LEGS
		//LEFT
		jd.lowerAngle = -0.43633232f;
		jd.upperAngle = 1.3089969f;
		// Each lower leg hangs from the bottom centre of its upper leg; the knee ranges mirror
		// between the sides.
		jd.initialize(upperLegLeft, lowerLegLeft, getBottomPoint(m_UpperLegLeftSprite, upperLegLeft));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);
		
		//RIGHT
		jd.lowerAngle = -1.3089969f;
		jd.upperAngle = 0.43633232f;
		jd.initialize(upperLegRight, lowerLegRight, getBottomPoint(m_UpperLegRightSprite, upperLegRight));
		mCJActivity.physicsManager.mPhysicsWorld.createJoint(jd);

		// Children draw in the order they are attached, so parts attached later are drawn over
		// earlier ones.
		mCJActivity.gameSceneConfig.mScene.attachChild(m_HeadSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_Torso1Sprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_Torso2Sprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_Torso3Sprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_UpperArmLeftSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_UpperArmRightSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_LowerArmLeftSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_LowerArmRightSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_UpperLegLeftSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_UpperLegRightSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_LowerLegLeftSprite);
		mCJActivity.gameSceneConfig.mScene.attachChild(m_LowerLegRightSprite);
	}

/**
 * Returns points in a specified direction
 * 
 * @param s, sprite whose dimensions to work with
 * @param b, body whose position is used
 * @return Returns the body's position shifted by half the sprite's
 * scaled size, converted to physics units (32 pixels per unit)
 */
Vector2 getLeftPoint(final Sprite s, final Body b) {
  // Half the scaled width and height, divided by 32 to go from pixels to physics units.
  float w = s.getWidthScaled() * .5f / 32f;
  float h = s.getHeightScaled() * .5f / 32f;
  // Both coordinates are shifted, so the result is a corner, not the centre of the left edge.
  // Example: body at (10, 5) with a 64 by 32 sprite gives w 1, h 0.5 and the point (9, 4.5).
  Vector2 pnt = b.getPosition();
  pnt.x -= w;
  pnt.y -= h;
  return pnt;
}

/**
 * The opposite corner of getLeftPoint; the same example gives (11, 5.5).
 */
Vector2 getRightPoint(final Sprite s, final Body b) {
  float w = s.getWidthScaled() * .5f / 32f;
  float h = s.getHeightScaled() * .5f / 32f;
  Vector2 pnt = b.getPosition();
  pnt.x += w;
  pnt.y += h;
  return pnt;
}

/**
 * Only y moves, toward smaller values: a body at (10, 5) with a 32-pixel-high sprite gives (10,
 * 4.5).
 */
Vector2 getTopPoint(final Sprite s, final Body b) {
  float h = s.getHeightScaled() * .5f / 32f;
  Vector2 pnt = b.getPosition();
  pnt.y -= h;
  return pnt;
}

/**
 * Only y moves, toward larger values; the same example gives (10, 5.5).
 */
Vector2 getBottomPoint(final Sprite s, final Body b) {
  float h = s.getHeightScaled() * .5f / 32f;
  Vector2 pnt = b.getPosition();
  pnt.y += h;
  return pnt;
}
}
