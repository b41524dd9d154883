/*
 * MassData constants built once by the private massData helper and handed to Body.setMassData.
 * That call replaces the mass and inertia the fixture densities would give. Kinds with equal
 * values, like TIRE and SECURITY_VAULT at 1000 kg and 440, still get separate objects.
 */
package com.zenlenix.coldjustice.constants;

import com.badlogic.gdx.physics.box2d.MassData;

/**
 * Mass (kg) and rotational inertia I (kg m^2, about the body's centre) given to bodies with
 * Body.setMassData. Box2D ignores them on static and kinematic bodies. A body with I = 0 cannot
 * turn, so every kind that must swing, tip or roll has one.
 */
public class ObjectMassCatagories {

	/**
	 * Light beside what hangs from a chain (the loader gives a double-chained tire 2000), yet
	 * heavy enough that the rigid joints hold it.
	 */
	public static final MassData CHAIN_PIECE_MASS = massData(100f, 2f);
	public static final MassData TIRE = massData(1000f, 440f);
	public static final MassData BOMB_MASS = massData(500f, 175f);
	public static final MassData METAL_BAR = massData(4f, 10f);
	public static final MassData SECURITY_VAULT = massData(1000f, 440f);
	/**
	 * A double-chained bar weighs 1000 kg with inertia 1900, against 4 kg and 10 for METAL_BAR.
	 */
	public static final MassData DOUBLE_CHAIN_METAL_BAR = massData(1000f, 1900f);
	public static final MassData CONCRETE_SLAB = massData(10f, 20f);
	public static final MassData LEVER_SIGNAL_BUTTON = massData(1f, 0.1f);
	public static final MassData BREAKABLE_GLASS = massData(1f, 0.5f);
	/** Light enough that the ball knocks it along. */
	public static final MassData METAL_BOX = massData(0.5f, 0.08f);
	public static final MassData WOODEN_PANEL = massData(0.5f, 1.6f);

	private static MassData massData(float pMass, float pI) {
		// Each call makes a new MassData, so no two constants share one. center keeps its zero
		// default, the body origin.
		final MassData massData = new MassData();
		massData.mass = pMass;
		massData.I = pI;
		return massData;
	}
}
