// Stand-in for AndEngine GLES1 (not rebuilt): maths helpers.
package org.anddev.andengine.util;

import java.util.Random;

public class MathUtils {
	private static final Random RANDOM = new Random();

	public static float degToRad(final float pDegree) {
		return (float) (Math.PI / 180) * pDegree;
	}

	public static float radToDeg(final float pRad) {
		return (float) (180 / Math.PI) * pRad;
	}

	/** Inclusive on both ends. */
	public static int random(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}
}
