// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.opengl.font.Font (measures text with android.graphics.Paint; no glyphs are rendered).
package org.anddev.andengine.opengl.font;

import org.anddev.andengine.opengl.texture.ITexture;

import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Typeface;

public class Font {
	private final Paint mPaint = new Paint();
	private final int mLineHeight;

	public Font(final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setColor(pColor);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		final FontMetrics fontMetrics = this.mPaint.getFontMetrics();
		this.mLineHeight = (int) Math.ceil(Math.abs(fontMetrics.ascent) + Math.abs(fontMetrics.descent));
	}

	public int getLineHeight() {
		return this.mLineHeight;
	}

	/* Sum of the letters' advances, each rounded up, as AndEngine adds them. */
	public int getStringWidth(final String pText) {
		int width = 0;
		for(int i = 0; i < pText.length(); i++) {
			width += (int) Math.ceil(this.mPaint.measureText(pText, i, i + 1));
		}
		return width;
	}
}
