/*
 * Swaps the glass for a one-shot breaking animation the first time breakGlass runs, and removes
 * the glass's connector and body through playOnceAndRemove.
 */
package com.zenlenix.coldjustice.objects;

import com.zenlenix.coldjustice.activities.CJActivity;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Glass pane that shatters the first time the ball hits it.
 */
public class BreakableGlass extends UnAnimatedGameObject {

	/**
	 * Guards breakGlass, so repeated contacts in the same or later steps do not queue a second
	 * animation or a second body removal.
	 */
	private boolean broken = false;
	public CJActivity mCJActivity;

	/**
	 * The activity must be a CJActivity or the cast throws.
	 */
	public BreakableGlass(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion, BaseGameActivity mActivity) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		mCJActivity = (CJActivity) mActivity;
	}

	/**
	 * Called from the contact listener. The seven-frame breaking animation plays once in the
	 * glass's place.
	 */
	public void breakGlass() {
		if (broken) {
			return;
		}
		broken = true;
		this.setVisible(false);

		// Same position and size as the glass, so the animation covers exactly the hidden pane.
		final AnimatedSprite breakingGlass = new AnimatedSprite(getX(), getY(), getWidth(), getHeight(),
				mCJActivity.textureManager.mBreakableGlassBreakingTextureRegion);
		playOnceAndRemove(mCJActivity, breakingGlass, new long[] { 60, 60, 60, 60, 60, 60, 60 },
				new int[] { 0, 1, 2, 3, 4, 5, 6 });
	}

}
