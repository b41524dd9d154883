// Stand-in for AndEngine GLES1 (not rebuilt): a one-colour background; nothing is drawn, so the colour is not kept.
package org.anddev.andengine.entity.scene.background;

public class ColorBackground implements IBackground {
	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
	}
}
