// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.audio.music.MusicManager (type only).
package org.anddev.andengine.audio.music;

public class MusicManager {
}
