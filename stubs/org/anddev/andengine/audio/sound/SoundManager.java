// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.audio.sound.SoundManager (type only).
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
