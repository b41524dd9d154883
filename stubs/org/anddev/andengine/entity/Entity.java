// Stand-in for AndEngine GLES1 (not rebuilt): an entity with children, modifiers and update handlers; nothing is drawn, so colour and alpha are not kept.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.util.MathUtils;

public class Entity implements IEntity {
	/** Shared results: each call overwrites them, as in AndEngine. */
	private static final float[] VERTICES_LOCAL_TO_SCENE = new float[2];
	private static final float[] VERTICES_SCENE_TO_LOCAL = new float[2];

	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final float mInitialX;
	private final float mInitialY;
	private float mX;
	private float mY;
	private float mRotation;
	protected float mRotationCenterX;
	protected float mRotationCenterY;
	protected float mScale = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;
	private boolean mVisible = true;
	private Object mUserData;

	public Entity(final float pX, final float pY) {
		this.mInitialX = pX;
		this.mInitialY = pY;
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.mParent = pEntity;
	}

	public void attachChild(final IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		return true;
	}

	@Override
	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public IEntity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	@Override
	public float getX() {
		return this.mX;
	}

	@Override
	public float getY() {
		return this.mY;
	}

	public float getInitialX() {
		return this.mInitialX;
	}

	public float getInitialY() {
		return this.mInitialY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public void setAlpha(final float pAlpha) {
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	/** Scale about the scale centre, then rotation about the rotation centre, then translation; then the parent's. */
	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float x = this.mScaleCenterX + (pX - this.mScaleCenterX) * this.mScale - this.mRotationCenterX;
		final float y = this.mScaleCenterY + (pY - this.mScaleCenterY) * this.mScale - this.mRotationCenterY;
		final float angle = MathUtils.degToRad(this.mRotation);
		final float cos = (float) Math.cos(angle);
		final float sin = (float) Math.sin(angle);
		final float parentX = this.mX + this.mRotationCenterX + x * cos - y * sin;
		final float parentY = this.mY + this.mRotationCenterY + x * sin + y * cos;
		if (this.mParent != null) {
			return this.mParent.convertLocalToSceneCoordinates(parentX, parentY);
		}
		VERTICES_LOCAL_TO_SCENE[0] = parentX;
		VERTICES_LOCAL_TO_SCENE[1] = parentY;
		return VERTICES_LOCAL_TO_SCENE;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		float parentX = pX;
		float parentY = pY;
		if (this.mParent != null) {
			final float[] parentLocal = this.mParent.convertSceneToLocalCoordinates(pX, pY);
			parentX = parentLocal[0];
			parentY = parentLocal[1];
		}
		final float x = parentX - this.mX - this.mRotationCenterX;
		final float y = parentY - this.mY - this.mRotationCenterY;
		final float angle = MathUtils.degToRad(this.mRotation);
		final float cos = (float) Math.cos(angle);
		final float sin = (float) Math.sin(angle);
		VERTICES_SCENE_TO_LOCAL[0] = this.mScaleCenterX + (this.mRotationCenterX + x * cos + y * sin - this.mScaleCenterX) / this.mScale;
		VERTICES_SCENE_TO_LOCAL[1] = this.mScaleCenterY + (this.mRotationCenterY - x * sin + y * cos - this.mScaleCenterY) / this.mScale;
		return VERTICES_SCENE_TO_LOCAL;
	}

	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Does nothing in this stub, unlike AndEngine, whose Entity.reset puts the entity back to its
	 * initial position with no rotation, a scale of 1 and full visibility, and also resets its
	 * modifiers and children.
	 */
	@Override
	public void reset() {
	}

	/** Modifiers (finished ones are dropped), then update handlers, then children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (!this.mEntityModifiers.isEmpty()) {
			for (final IEntityModifier entityModifier : this.mEntityModifiers.toArray(new IEntityModifier[0])) {
				if (this.mEntityModifiers.contains(entityModifier)) {
					entityModifier.onUpdate(pSecondsElapsed, this);
					if (entityModifier.isFinished() && entityModifier.isRemoveWhenFinished()) {
						this.mEntityModifiers.remove(entityModifier);
					}
				}
			}
		}
		for (int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
