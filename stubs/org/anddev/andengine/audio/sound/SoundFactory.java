// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.audio.sound.SoundFactory (opens the asset; nothing is played).
package org.anddev.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// AndEngine loads the sound into pSoundManager's pool; this stub only checks the asset
		// opens.
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
