// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory (region sizes come from the PNG header of the asset).
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.io.DataInputStream;
import java.io.IOException;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

import android.content.Context;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		// Any path is kept here; AndEngine throws IllegalStateException unless it ends with "/" or
		// is empty.
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final int[] size = readPNGSize(pContext, sAssetBasePath + pAssetPath);
		pBitmapTextureAtlas.checkTextureAtlasSourcePosition(pTexturePositionX, pTexturePositionY, size[0], size[1]);
		return new TextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final int[] size = readPNGSize(pContext, sAssetBasePath + pAssetPath);
		pBitmapTextureAtlas.checkTextureAtlasSourcePosition(pTexturePositionX, pTexturePositionY, size[0], size[1]);
		return new TiledTextureRegion(pBitmapTextureAtlas, pTexturePositionX, pTexturePositionY, size[0], size[1], pTileColumns, pTileRows);
	}

	/* A missing asset fails here, at creation, with the exception AndEngine throws when it loads the atlas. */
	private static int[] readPNGSize(final Context pContext, final String pAssetPath) {
		// Sizes come from the PNG header; AndEngine asks BitmapFactory, which reads other image
		// formats too.
		try (final DataInputStream in = new DataInputStream(pContext.getAssets().open(pAssetPath))) {
			in.readFully(new byte[16]); // signature, IHDR length and type
			return new int[] { in.readInt(), in.readInt() };
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + pAssetPath, e);
		}
	}
}
