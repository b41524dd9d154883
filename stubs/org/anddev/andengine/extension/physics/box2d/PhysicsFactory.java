// Stand-in for the AndEngine GLES1 Box2D extension (not rebuilt): org.anddev.andengine.extension.physics.box2d.PhysicsFactory (32 px per metre).
package org.anddev.andengine.extension.physics.box2d;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.util.MathUtils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class PhysicsFactory {
	/**
	 * Package-private here and used for every body; AndEngine keeps this default in
	 * PhysicsConstants and has overloads of each factory method that take another ratio.
	 */
	static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		return PhysicsFactory.createFixtureDef(pDensity, pElasticity, pFriction, false);
	}

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction, final boolean pSensor) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		fixtureDef.isSensor = pSensor;
		return fixtureDef;
	}

	/* The given FixtureDef gets the new shape and may be reused for the next body. */
	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final Body boxBody = pPhysicsWorld.createBody(PhysicsFactory.createBodyDef(pShape, pBodyType));
		final PolygonShape boxPoly = new PolygonShape();
		boxPoly.setAsBox(pShape.getWidthScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT, pShape.getHeightScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT);
		pFixtureDef.shape = boxPoly;
		boxBody.createFixture(pFixtureDef);
		boxPoly.dispose();
		boxBody.setTransform(boxBody.getWorldCenter(), MathUtils.degToRad(pShape.getRotation()));
		return boxBody;
	}

	public static Body createCircleBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final BodyDef circleBodyDef = PhysicsFactory.createBodyDef(pShape, pBodyType);
		circleBodyDef.angle = MathUtils.degToRad(pShape.getRotation());
		final Body circleBody = pPhysicsWorld.createBody(circleBodyDef);
		final CircleShape circlePoly = new CircleShape();
		circlePoly.setRadius(pShape.getWidthScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT);
		pFixtureDef.shape = circlePoly;
		circleBody.createFixture(pFixtureDef);
		circlePoly.dispose();
		return circleBody;
	}

	/* The vertices are in metres, relative to the shape's centre. */
	public static Body createPolygonBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final Vector2[] pVertices, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final Body polygonBody = pPhysicsWorld.createBody(PhysicsFactory.createBodyDef(pShape, pBodyType));
		final PolygonShape polygonPoly = new PolygonShape();
		polygonPoly.set(pVertices);
		pFixtureDef.shape = polygonPoly;
		polygonBody.createFixture(pFixtureDef);
		polygonPoly.dispose();
		return polygonBody;
	}

	/* A body at the shape's centre in the scene. */
	private static BodyDef createBodyDef(final IShape pShape, final BodyType pBodyType) {
		final float[] sceneCenterCoordinates = pShape.convertLocalToSceneCoordinates(pShape.getWidth() * 0.5f, pShape.getHeight() * 0.5f);
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(sceneCenterCoordinates[0] / PIXEL_TO_METER_RATIO_DEFAULT, sceneCenterCoordinates[1] / PIXEL_TO_METER_RATIO_DEFAULT);
		return bodyDef;
	}
}
