/*
 * Creates two bold default-typeface fonts of size 20 and 24, each on its own 256 by 256 atlas.
 * Atlases and fonts are then registered with the engine's texture and font managers. The engine is
 * reached through CJActivity.gameSceneConfig, so that config must be initialised first.
 */
package com.zenlenix.coldjustice.managers;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zenlenix.coldjustice.activities.CJActivity;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * The game screen's two fonts: mFont for the HUD, mFont1 for the combo and headshot pop-ups and
 * the grenade count. Both are white, so the colours the HUD sets on its texts show as set.
 */
public class CJFontManager {

	public CJActivity mCJActivity;

	public Font mFont;

	public Font mFont1;

	private BitmapTextureAtlas mFontTexture;

	private BitmapTextureAtlas mFontTexture1;

	public CJFontManager(CJActivity pActivity) {
		mCJActivity = pActivity;
	}

	/**
	 * Needs the engine, so it runs after onLoadEngine.
	 */
	public void initializeAndLoadFont() {
		// Bilinear filtering with premultiplied alpha smooths glyph edges when text is scaled.
		mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFontTexture1 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// The true argument turns antialiasing on.
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20.0f, true, Color.WHITE);
		mFont1 = new Font(mFontTexture1, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24.0f, true, Color.WHITE);

		// The texture manager uploads each atlas to GL. The font manager writes newly used
		// characters onto that atlas, so both registrations are needed before text shows.
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mFontTexture);
		mCJActivity.gameSceneConfig.mEngine.getTextureManager().loadTexture(mFontTexture1);
		mCJActivity.gameSceneConfig.mEngine.getFontManager().loadFont(mFont);
		mCJActivity.gameSceneConfig.mEngine.getFontManager().loadFont(mFont1);
	}
}
