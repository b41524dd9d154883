/*
 * Builds a three-body rag doll in place of a killed enemy: a torso sprite with an arm and a leg,
 * each with a dynamic box body, joined to the torso by limited revolute joints. All three bodies
 * start with the same velocity, chosen from the flags. Each body is tied to its sprite through a
 * connector before the sprites are attached to the scene. Set directionX before calling
 * createShotEnemyAndAttachToScene with byGrenade true, since the runnable reads it only when it
 * runs.
 */
package com.zenlenix.coldjustice.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.managers.CJLevelLoaderManager;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Small rag doll of a killed enemy: head and torso, one arm and one leg, joined like RagDol's
 * parts.
 */
public class ShotEnemy {

	/**
	 * Speed in metres per second at which a grenade blast throws the rag doll, sideways along
	 * directionX and as much upward.
	 */
	private static final float BLAST_SPEED = 5.0f;

	/**
	 * -1 throws a grenade's rag doll left, 1 right.
	 */
	public float directionX;
	public CJActivity mCJActivity;

	/**
	 * The activity must be a CJActivity or the cast throws.
	 */
	public ShotEnemy(BaseGameActivity mActivity) {
		mCJActivity = (CJActivity) mActivity;
	}

	/**
	 * Built on the update thread, since kills are reached from contact callbacks. A rag doll from a
	 * vault or a bullet starts with (vx, vy); one from a grenade flies along directionX.
	 */
	public void createShotEnemyAndAttachToScene(final Scene mScene, final float x,
			final float y, boolean byVault, boolean byBullet, final boolean byGrenade,
			final float vx, final float vy) {
		mCJActivity.gameSceneConfig.mActivity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				PhysicsWorld physicsWorld = mCJActivity.physicsManager.mPhysicsWorld;
				SpriteExtended torso = new SpriteExtended(x, y, mCJActivity.textureManager.mEnemyHeadTorsoTextureRegion);
				// The arm hangs from the middle of the shoulders, the leg from the bottom of the
				// torso.
				SpriteExtended arm = new SpriteExtended(x + torso.getWidth() * 0.5f, y + torso.getHeight() * 0.2f,
						mCJActivity.textureManager.mEnemyArmTextureRegion);
				SpriteExtended leg = new SpriteExtended(x, y + torso.getHeight(), mCJActivity.textureManager.mEnemyLegTextureRegion);

				// One definition serves all three parts, so they share density, friction and
				// restitution.
				FixtureDef fixtureDef = new FixtureDef();
				fixtureDef.density = 1;
				fixtureDef.friction = 0.1f;
				fixtureDef.restitution = 0.2f;
				Body torsoBody = PhysicsFactory.createBoxBody(physicsWorld, torso, BodyDef.BodyType.DynamicBody, fixtureDef);
				Body armBody = PhysicsFactory.createBoxBody(physicsWorld, arm, BodyDef.BodyType.DynamicBody, fixtureDef);
				Body legBody = PhysicsFactory.createBoxBody(physicsWorld, leg, BodyDef.BodyType.DynamicBody, fixtureDef);

				// The same definition is reused: initialize resets the bodies and the anchor,
				// while the limit of about 45 degrees either way, given in radians, stays for both
				// joints.
				RevoluteJointDef jd = new RevoluteJointDef();
				jd.enableLimit = true;
				jd.lowerAngle = -0.7853982f;
				jd.upperAngle = 0.7853982f;
				jd.initialize(torsoBody, armBody, CJLevelLoaderManager.getTopPoint(arm, armBody));
				physicsWorld.createJoint(jd);
				jd.initialize(torsoBody, legBody, CJLevelLoaderManager.getTopPoint(leg, legBody));
				physicsWorld.createJoint(jd);

				// With byGrenade and directionX -1, every part gets (-5, -5).
				float velX = byGrenade ? directionX * BLAST_SPEED : vx;
				float velY = byGrenade ? -BLAST_SPEED : vy;
				torsoBody.setLinearVelocity(velX, velY);
				armBody.setLinearVelocity(velX, velY);
				legBody.setLinearVelocity(velX, velY);

				physicsWorld.registerPhysicsConnector(new PhysicsConnector(torso, torsoBody));
				physicsWorld.registerPhysicsConnector(new PhysicsConnector(arm, armBody));
				physicsWorld.registerPhysicsConnector(new PhysicsConnector(leg, legBody));
				// Later children draw on top, so the arm covers the torso and the torso covers the
				// leg.
				mScene.attachChild(leg);
				mScene.attachChild(torso);
				mScene.attachChild(arm);
			}
		});
	}

}
