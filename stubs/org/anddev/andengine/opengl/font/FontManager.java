// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.opengl.font.FontManager (keeps the loaded fonts; nothing is rendered).
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
	private final ArrayList<Font> mFontsManaged = new ArrayList<Font>();

	public void loadFont(final Font pFont) {
		this.mFontsManaged.add(pFont);
	}
}
