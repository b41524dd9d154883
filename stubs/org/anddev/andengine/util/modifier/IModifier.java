// Stand-in for AndEngine GLES1 (not rebuilt): a change applied to an item over time.
package org.anddev.andengine.util.modifier;

/**
 * Lacks AndEngine's getDuration and modifier-listener registration methods.
 */
public interface IModifier<T> {
	/** Advances the modifier and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	void reset();

	boolean isFinished();

	boolean isRemoveWhenFinished();

	void setRemoveWhenFinished(boolean pRemoveWhenFinished);

	public static interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
