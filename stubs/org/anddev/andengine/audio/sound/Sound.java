// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.audio.sound.Sound (keeps the state of its last SoundPool stream; no sound).
package org.anddev.andengine.audio.sound;

public class Sound {
	private boolean mPlaying;
	private boolean mPaused;
	private float mVolume = 1;

	Sound() {
	}

	public void play() {
		this.mPlaying = true;
		this.mPaused = false;
	}

	public void stop() {
		this.mPlaying = false;
		this.mPaused = false;
	}

	public void pause() {
		if(this.mPlaying) {
			this.mPlaying = false;
			this.mPaused = true;
		}
	}

	public void resume() {
		if(this.mPaused) {
			this.mPaused = false;
			this.mPlaying = true;
		}
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
