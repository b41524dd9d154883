// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.opengl.texture.TextureManager (keeps the set of managed textures; nothing is uploaded).
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<ITexture> mTexturesManaged = new HashSet<ITexture>();

	public boolean loadTexture(final ITexture pTexture) {
		return this.mTexturesManaged.add(pTexture);
	}

	public void loadTextures(final ITexture... pTextures) {
		for(final ITexture texture : pTextures) {
			this.loadTexture(texture);
		}
	}

	public void unloadTextures(final ITexture... pTextures) {
		for(final ITexture texture : pTextures) {
			this.mTexturesManaged.remove(texture);
		}
	}
}
