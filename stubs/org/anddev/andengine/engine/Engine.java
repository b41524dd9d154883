// Stand-in for AndEngine GLES1 (not rebuilt): the engine; nothing is drawn, the main Looper runs one 1/60 s update every 1/60 s.
package org.anddev.andengine.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements View.OnTouchListener {
	private static final float SECONDS_PER_TICK = 1 / 60f;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager;
	private final SoundManager mSoundManager;
	private final ArrayList<TouchEvent> mTouchEvents = new ArrayList<TouchEvent>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			// AndEngine passes the measured time since the last update; this stub always passes
			// 1/60 s.
			Engine.this.onUpdate(SECONDS_PER_TICK);
			if (Engine.this.mRunning) {
				Engine.this.postNextTick();
			}
		}
	};
	private Scene mScene;
	private boolean mRunning;
	private long mStartTime;
	private long mTicks;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mMusicManager = pEngineOptions.needsMusic() ? new MusicManager() : null;
		this.mSoundManager = pEngineOptions.needsSound() ? new SoundManager() : null;
	}

	public boolean enableVibrator(final Context pContext) {
		return pContext.getSystemService(Context.VIBRATOR_SERVICE) != null;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public MusicManager getMusicManager() {
		if (this.mMusicManager == null) {
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		}
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return this.mSoundManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void onLoadComplete(final Scene pScene) {
		this.setScene(pScene);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mStartTime = SystemClock.uptimeMillis();
			this.mTicks = 0;
			this.postNextTick();
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	/** Ticks are due at whole multiples of 1/60 s after start(), so 60 updates run per second of Looper time. */
	private void postNextTick() {
		this.mHandler.removeCallbacks(this.mTick);
		this.mHandler.postAtTime(this.mTick, this.mStartTime + ++this.mTicks * 1000 / 60);
	}

	private void onUpdate(final float pSecondsElapsed) {
		for (final TouchEvent touchEvent : drain(this.mTouchEvents)) {
			this.onTouchEvent(touchEvent);
		}
		for (final Runnable runnable : drain(this.mUpdateThreadRunnables)) {
			runnable.run();
		}
		for (int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	private static <T> ArrayList<T> drain(final ArrayList<T> pQueue) {
		synchronized (pQueue) {
			final ArrayList<T> items = new ArrayList<T>(pQueue);
			pQueue.clear();
			return items;
		}
	}

	/** The camera is the surface: view coordinates are scaled by camera size over view size. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
		if (!this.mRunning) {
			return false;
		}
		final Camera camera = this.mEngineOptions.getCamera();
		float x = pSurfaceMotionEvent.getX();
		float y = pSurfaceMotionEvent.getY();
		if (pView.getWidth() > 0 && pView.getHeight() > 0) {
			x = x * camera.getWidth() / pView.getWidth();
			y = y * camera.getHeight() / pView.getHeight();
		}
		final TouchEvent touchEvent = new TouchEvent(x, y, pSurfaceMotionEvent.getAction());
		if (this.mEngineOptions.getTouchOptions().isRunOnUpdateThread()) {
			synchronized (this.mTouchEvents) {
				this.mTouchEvents.add(touchEvent);
			}
			return true;
		}
		return this.onTouchEvent(touchEvent);
	}

	private boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		return this.mScene != null && this.mScene.onSceneTouchEvent(pSceneTouchEvent);
	}
}
