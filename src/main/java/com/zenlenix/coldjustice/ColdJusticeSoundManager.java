/*
 * Keeps a lazily created singleton that owns one looping background track and seven effect sounds,
 * all loaded from the mfx/ asset folder. initializeSounds must run with an engine that has music
 * and sound enabled before any play, pause or stop call does anything audible. playSound maps the
 * integer ids 1 to 6 and 8 to effects, while the background-music methods check for null first.
 * Every playback method swallows or only logs exceptions, so a sound that never loaded fails
 * quietly.
 */
package com.zenlenix.coldjustice;

import android.content.Context;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;

public class ColdJusticeSoundManager {

	/**
	 * Static, so it is shared by every caller; null until initializeSounds loads it.
	 */
	private static Music mBGMusic;
	public static ColdJusticeSoundManager instance = null;
	/**
	 * The three enemy-kill effects are separate Sound objects loaded from the same SHOOT.mp3 file.
	 */
	private Sound bulletEnemyKill,gun_fire,bulletWallColide,bombExplosion,gunChange,vaultEnemyKill,tireEnemyKill;

	private ColdJusticeSoundManager() {
	}

	/**
	 * Builds the instance on the first call and returns that same object afterward.
	 */
	public static ColdJusticeSoundManager getInstance() {
		if (instance == null)
			instance = new ColdJusticeSoundManager();
		return instance;

	}

	/**
	 * Ids: 1 gun fire, 2 bullet kill, 3 vault kill, 4 tire kill, 5 wall hit, 6 bomb, 8 gun change;
	 * 7 and any other value fall to default and play nothing.
	 */
	public void playSound(int pSoundId) {
		try {
			switch (pSoundId) {
			case 1:
				gun_fire.play();
				break;
			case 2:
				bulletEnemyKill.play();
				break;
			case 3:
				vaultEnemyKill.play();
				break;
			case 4:
				tireEnemyKill.play();
				break;
			case 5:
				bulletWallColide.play();
				break;
			case 6:
				bombExplosion.play();
				break;
			case 8:
				gunChange.play();
				break;
			default:
				break;
			}
		} catch (Exception e) {
		}
	}

	public void playBGMusic() {
		try {
			if (mBGMusic != null) {
				mBGMusic.play();
			}
		} catch (Exception e) {
		}
	}

	public void pauseBGMusic() {
		try {
			if (mBGMusic != null)
				mBGMusic.pause();

			if (mBGMusic != null)
				mBGMusic.pause();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void resumeBGMusic() {
		try {
			if (mBGMusic != null)
				mBGMusic.resume();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stopBGMusic() {
		try {
			if (mBGMusic != null)
				mBGMusic.stop();
		} catch (Exception e) {
		}
	}

	/**
	 * Loading stops at the first IOException or IllegalStateException, so later fields stay null;
	 * a missing music file, loaded first, leaves all seven effects unloaded too.
	 */
	public void initializeSounds(Context activity, Engine mEngine) {
		try {
			MusicFactory.setAssetBasePath("mfx/");
			mBGMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), activity, "BG_MUSIC.mp3");
			mBGMusic.setVolume(5.0f);
			// Looping keeps the track playing continuously until pause or stop is called.
			mBGMusic.setLooping(true);
			
			// The sound factory keeps its own base path, separate from the music factory's.
			SoundFactory.setAssetBasePath("mfx/");
			
			gun_fire = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity,"gunsound.mp3");
			bulletEnemyKill =SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity,"SHOOT.mp3");
			bulletWallColide = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity,"wallsound.mp3");
			bombExplosion = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity,"bombsound.mp3");
			bombExplosion.setVolume(1.0f);
			gunChange =SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity,"gun_change.mp3");
			vaultEnemyKill = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity,"SHOOT.mp3");
			tireEnemyKill = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), activity,"SHOOT.mp3");
			
		} catch (final IllegalStateException e) {
		} catch (final IOException e) {
		}
	}
	
	/**
	 * Stops all the sounds.
	 */
	public void stopAllSounds() {
		// If any effect is null, the exception ends the sequence and the remaining effects are
		// left untouched; pauseAllSounds and resumeAllSounds behave the same.
		try {
			gun_fire.stop();
			bulletEnemyKill.stop();
			vaultEnemyKill.stop();
			tireEnemyKill.stop();
			bulletWallColide.stop();
			bombExplosion.stop();
			gunChange.stop();
		} catch (Exception e) {
		}
	}

	public void pauseAllSounds() {
		try {
			gun_fire.pause();
			bulletEnemyKill.pause();
			vaultEnemyKill.pause();
			tireEnemyKill.pause();
			bulletWallColide.pause();
			bombExplosion.pause();
			gunChange.pause();
		} catch (Exception e) {
		}
	}

	public void resumeAllSounds() {
		try {
			gun_fire.resume();
			bulletEnemyKill.resume();
			vaultEnemyKill.resume();
			tireEnemyKill.resume();
			bulletWallColide.resume();
			bombExplosion.resume();
			gunChange.resume();
		} catch (Exception e) {
		}
	}
}
