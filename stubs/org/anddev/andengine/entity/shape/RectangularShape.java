// Stand-in for AndEngine GLES1 (not rebuilt): a rectangle-bounded shape; rotation and scale turn about the middle of its base size.
package org.anddev.andengine.entity.shape;

public abstract class RectangularShape extends Shape {
	private float mBaseWidth;
	private float mBaseHeight;
	private float mWidth;
	private float mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.setBaseSize(pWidth, pHeight);
	}

	/** Sets the base and current size and centres rotation and scale in it. */
	protected void setBaseSize(final float pWidth, final float pHeight) {
		this.mBaseWidth = pWidth;
		this.mBaseHeight = pHeight;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mRotationCenterX = pWidth * 0.5f;
		this.mRotationCenterY = pHeight * 0.5f;
		this.mScaleCenterX = this.mRotationCenterX;
		this.mScaleCenterY = this.mRotationCenterY;
	}

	@Override
	public float getBaseWidth() {
		return this.mBaseWidth;
	}

	@Override
	public float getBaseHeight() {
		return this.mBaseHeight;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public float getWidthScaled() {
		// Width times one scale shared by both axes; AndEngine's RectangularShape multiplies by
		// the x scale here and by the y scale in getHeightScaled.
		return this.mWidth * this.mScale;
	}

	@Override
	public float getHeightScaled() {
		return this.mHeight * this.mScale;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
	}
}
