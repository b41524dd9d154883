/*
 * Shared final FixtureDef constants, built once when the class loads. Elasticity runs from 0 for
 * the chain, lever and walking enemy up to 0.9 for the reflecting vault, and friction runs from 0
 * up to 0.9 for the rough concrete top. Box2D copies a def into each fixture when the fixture is
 * made, so changing a constant later only affects bodies built after the change.
 */
package com.zenlenix.coldjustice.constants;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;

/**
 * Fixtures of the game's bodies: density, elasticity, friction. The level files' physics values
 * are not read, so these are the only physics tuning. PhysicsFactory sets each one's shape when
 * a body is made, so one instance serves every body of its kind.
 */
public class FixtureDefTypes {

	/** Bouncy, so one ball can go on to hit more enemies and rebound off reflecting vaults. */
	public static final FixtureDef FIRE_BALL_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.7f, 0.1f);
	/**
	 * Twice the ball's density, with elasticity 0.3 against the ball's 0.7, so a grenade rebounds
	 * less than a ball.
	 */
	public static final FixtureDef GRENADE_FIXTURE = PhysicsFactory.createFixtureDef(2f, 0.3f, 0.5f);

	/** Chain links; their weight is set by ObjectMassCatagories.CHAIN_PIECE_MASS. */
	public static final FixtureDef CHAIN_FIXTURE = PhysicsFactory.createFixtureDef(0.1f, 0f, 0.5f);

	public static final FixtureDef SECURITY_VAULT_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.1f, 0.5f);
	/**
	 * Same density as the plain vault, but elasticity 0.9 against 0.1 and friction 0.1 against
	 * 0.5. A ball striking it therefore keeps much more of its speed than on a plain vault.
	 */
	public static final FixtureDef REFLECTING_SECURITY_VAULT_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.9f, 0.1f);
	public static final FixtureDef BOMB_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.1f, 0.5f);
	public static final FixtureDef METAL_BAR_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.2f, 0.5f);
	public static final FixtureDef TIRE_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.5f, 0.8f);
	/**
	 * Same values as TIRE_FIXTURE but a separate instance, so the two can be tuned apart.
	 */
	public static final FixtureDef TIRE_FIXTURE_CHAIN = PhysicsFactory.createFixtureDef(1f, 0.5f, 0.8f);
	public static final FixtureDef CONCRETE_SLAB_ROUGH_TOP_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.1f, 0.9f);
	public static final FixtureDef LEVER_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0f, 0.5f);

	/**
	 * A sensor: the enemy's body follows its walking sprite, and the ball, vaults and boxes that
	 * meet it are reported to the contact listener without bouncing off, so one ball can kill
	 * several enemies in a row.
	 */
	public static final FixtureDef WALKING_ENEMY = PhysicsFactory.createFixtureDef(1f, 0f, 0f, true);

	public static final FixtureDef BREAKABLE_GLASS_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.1f, 0.3f);
	public static final FixtureDef ROTATING_PLATFORM_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.5f, 0.5f);
	public static final FixtureDef METAL_BOX_FIXTURE = PhysicsFactory.createFixtureDef(1f, 0.2f, 0.5f);
	/**
	 * Density 0.5 is half that of the other solid pieces, with friction 0.6.
	 */
	public static final FixtureDef WOODEN_PANEL_FIXTURE = PhysicsFactory.createFixtureDef(0.5f, 0.2f, 0.6f);
}
