// Stand-in for AndEngine GLES1 (not rebuilt): runs its modifiers one after another; its listener hears the start of the first and the end of the last.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;
	private boolean mStarted;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		this((IEntityModifierListener) null, pEntityModifiers);
	}

	public SequenceEntityModifier(final IEntityModifierListener pEntityModifierListener, final IEntityModifier... pEntityModifiers) {
		super(pEntityModifierListener);
		this.mEntityModifiers = pEntityModifiers;
	}

	/** Time left over when one modifier finishes goes on to the next. */
	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		float secondsElapsedRemaining = pSecondsElapsed;
		while (!this.mFinished && secondsElapsedRemaining > 0) {
			final IEntityModifier entityModifier = this.mEntityModifiers[this.mCurrentIndex];
			secondsElapsedRemaining -= entityModifier.onUpdate(secondsElapsedRemaining, pItem);
			if (entityModifier.isFinished() && ++this.mCurrentIndex == this.mEntityModifiers.length) {
				this.onModifierFinished(pItem);
			}
		}
		return pSecondsElapsed - secondsElapsedRemaining;
	}

	@Override
	public void reset() {
		super.reset();
		this.mCurrentIndex = 0;
		this.mStarted = false;
		for (final IEntityModifier entityModifier : this.mEntityModifiers) {
			entityModifier.reset();
		}
	}
}
