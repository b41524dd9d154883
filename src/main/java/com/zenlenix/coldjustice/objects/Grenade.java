/*
 * Tracks two end states for a thrown grenade. Blasted is set from outside through setBlasted;
 * outOfScreen is set here, in the per-frame check, when the grenade leaves the camera area without
 * blasting.
 */
package com.zenlenix.coldjustice.objects;

import com.zenlenix.coldjustice.constants.CJGameConstants;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Thrown grenade. CJActivity gives it its body and its fuse.
 */
public class Grenade extends AnimatedGameObject {

	private boolean blasted = false;
	private boolean outOfScreen = false;

	public Grenade(float pX, float pY, float pTileWidth, float pTileHeight,
			TiledTextureRegion pTiledTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
	}

	public boolean isBlasted() {
		return blasted;
	}

	public void setBlasted(boolean blasted) {
		this.blasted = blasted;
	}

	/**
	 * True once the grenade has left the camera area to the left, right or bottom without
	 * blasting; a blasted grenade is cleared by the blast's clean-up instead.
	 */
	public boolean isOutOfScreen() {
		return outOfScreen;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Tests run only while neither flag is set, so the modifiers are cleared only once. On a
		// camera 800 wide, a grenade at x 810 counts as gone, while one at y -50 does not.
		if (!blasted && !outOfScreen && (getX() + getWidth() < 0 || getX() > CJGameConstants.CAMERA_WIDTH
				|| getY() > CJGameConstants.CAMERA_HEIGHT)) {
			outOfScreen = true;
			// A new grenade may be thrown now; its fuse must not be fired by this one's.
			clearEntityModifiers();
		}
	}

}
