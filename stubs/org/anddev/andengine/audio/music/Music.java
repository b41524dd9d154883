// Stand-in for AndEngine GLES1 (not rebuilt): org.anddev.andengine.audio.music.Music (keeps the player state of its MediaPlayer; no sound).
package org.anddev.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mStopped;
	private boolean mLooping;
	private float mVolume = 1;

	Music() {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	/* play and resume both start the MediaPlayer, which cannot start again once stopped. */
	public void play() {
		this.mPlaying = !this.mStopped;
	}

	public void resume() {
		this.play();
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void stop() {
		this.mPlaying = false;
		this.mStopped = true;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
