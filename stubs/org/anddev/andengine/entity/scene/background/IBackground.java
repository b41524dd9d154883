// Stand-in for AndEngine GLES1 (not rebuilt): a scene background (type only; nothing is drawn).
package org.anddev.andengine.entity.scene.background;

public interface IBackground {
}
