// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.opengl.texture.ITexture (type only).
package org.anddev.andengine.opengl.texture;

public interface ITexture {
}
