// Stand-in for AndEngine GLES1 (not rebuilt): how the surface is sized (type only; nothing is drawn).
package org.anddev.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
