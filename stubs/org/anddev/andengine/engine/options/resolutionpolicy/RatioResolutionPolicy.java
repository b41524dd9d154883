// Stand-in for AndEngine GLES1 (not rebuilt): keeps a width-to-height ratio; nothing is drawn, so the ratio is not kept.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
