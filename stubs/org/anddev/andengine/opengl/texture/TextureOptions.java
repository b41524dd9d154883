// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.opengl.texture.TextureOptions (nothing is drawn, so the options carry no filter state).
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
