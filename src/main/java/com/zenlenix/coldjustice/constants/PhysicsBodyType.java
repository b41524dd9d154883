/*
 * Three lower-case strings, each naming a Box2D body type: static bodies never move, kinematic
 * ones move only by set velocity, and dynamic ones respond to forces and contacts.
 */
package com.zenlenix.coldjustice.constants;

/**
 * Values of the level files' physics_body_type attribute.
 */
public class PhysicsBodyType {
	public static final String STATIC_BODY = "static";
	public static final String DYNAMIC_BODY = "dynamic";
	public static final String KINEMATIC_BODY = "kinematic";
}
