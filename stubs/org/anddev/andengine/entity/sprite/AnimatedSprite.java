// Stand-in for AndEngine GLES1 (not rebuilt): a tiled sprite that steps through tiles in its updates.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends TiledSprite {
	private boolean mAnimationRunning;
	private long mAnimationProgress;
	private long[] mFrameEndsInNanoseconds;
	private int mFirstTileIndex;
	private int[] mFrames;
	private boolean mLoopContinuous;
	private int mLoopsLeft;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public AnimatedSprite(final float pX, final float pY, final float pTileWidth, final float pTileHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
	}

	/** Loops over all tiles forever. */
	public AnimatedSprite animate(final long pFrameDurationEach) {
		final long[] frameDurations = new long[((TiledTextureRegion) this.mTextureRegion).getTileCount()];
		Arrays.fill(frameDurations, pFrameDurationEach);
		return this.animate(frameDurations, 0, frameDurations.length - 1, true);
	}

	public AnimatedSprite animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		if (pLastTileIndex - pFirstTileIndex < 1) {
			throw new IllegalArgumentException("An animation needs at least two tiles to animate between.");
		}
		return this.start(pFrameDurations, pFirstTileIndex, null, pLastTileIndex - pFirstTileIndex + 1, pLoop ? -1 : 0, null);
	}

	/** pLoopCount 0 plays the frames once, -1 forever; the listener hears when the run ends. */
	public AnimatedSprite animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final IAnimationListener pAnimationListener) {
		return this.start(pFrameDurations, 0, pFrames, pFrames.length, pLoopCount, pAnimationListener);
	}

	private AnimatedSprite start(final long[] pFrameDurations, final int pFirstTileIndex, final int[] pFrames, final int pFrameCount, final int pLoopCount, final IAnimationListener pAnimationListener) {
		if (pFrameDurations.length != pFrameCount) {
			throw new IllegalArgumentException("You have to specify a duration for every frame.");
		}
		this.mFrameEndsInNanoseconds = new long[pFrameCount];
		long frameEnd = 0;
		for (int i = 0; i < pFrameCount; i++) {
			frameEnd += pFrameDurations[i] * 1000000L;
			this.mFrameEndsInNanoseconds[i] = frameEnd;
		}
		this.mFirstTileIndex = pFirstTileIndex;
		this.mFrames = pFrames;
		this.mLoopContinuous = pLoopCount == -1;
		this.mLoopsLeft = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationProgress = 0;
		this.mAnimationRunning = true;
		return this;
	}

	/** Freezes on the current tile. */
	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this.mAnimationRunning) {
			final long[] frameEnds = this.mFrameEndsInNanoseconds;
			final long duration = frameEnds[frameEnds.length - 1];
			this.mAnimationProgress += (long) (pSecondsElapsed * 1000000000L);
			if (this.mAnimationProgress > duration) {
				this.mAnimationProgress %= duration;
				if (!this.mLoopContinuous) {
					this.mLoopsLeft--;
				}
			}
			if (this.mLoopContinuous || this.mLoopsLeft >= 0) {
				int frame = 0;
				while (frame < frameEnds.length - 1 && frameEnds[frame] <= this.mAnimationProgress) {
					frame++;
				}
				this.setCurrentTileIndex(this.mFrames == null ? this.mFirstTileIndex + frame : this.mFrames[frame]);
			} else {
				this.mAnimationRunning = false;
				if (this.mAnimationListener != null) {
					this.mAnimationListener.onAnimationEnd(this);
				}
			}
		}
	}

	public static interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}
