/*
 * Builds the game screen's AndEngine setup: a camera at the measured screen size, then full-screen
 * landscape options with music, sound and touch on the update thread, then the Engine and one
 * empty Scene. Other managers reach the engine through mEngine, as CJFontManager does for textures
 * and fonts.
 */
package com.zenlenix.coldjustice.managers;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Engine, camera and the one scene of the game screen. initilize() runs in onLoadEngine, so the
 * scene exists before the level is loaded into it.
 */
public class CJGameSceneConfig {

	/**
	 * Null until initilize runs.
	 */
	public Engine mEngine;

	public Scene mScene;

	/** Null once destroyGameSceneConfig has run. */
	public BaseGameActivity mActivity;

	/**
	 * Only the engine options refer to it after initilize.
	 */
	private Camera mCamera;

	public CJGameSceneConfig(CJActivity pActivity) {
		mActivity = pActivity;
	}

	public void initilize() {
		// The camera is the real screen size that CJActivity measured before the engine is built.
		mCamera = new Camera(0, 0, CJGameConstants.CAMERA_WIDTH, CJGameConstants.CAMERA_HEIGHT);
		// RatioResolutionPolicy keeps the camera's width-to-height ratio and adds bars when the
		// view's shape differs.
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(CJGameConstants.CAMERA_WIDTH, CJGameConstants.CAMERA_HEIGHT), mCamera);
		// AndEngine's music and sound factories refuse to work for an engine built without these
		// two options.
		engineOptions.setNeedsMusic(true);
		engineOptions.setNeedsSound(true);
		// Touch events run on the update thread, where bodies may be created.
		engineOptions.getTouchOptions().enableRunOnUpdateThread();
		mEngine = new Engine(engineOptions);
		// Lets the engine vibrate the device, using mActivity as its context.
		mEngine.enableVibrator(mActivity);

		mScene = new Scene();
	}

	/**
	 * Drops the activity only. The scene stays, since cleanUp has just posted a runnable that
	 * still walks its children.
	 */
	public void destroyGameSceneConfig() {
		mActivity = null;
	}
}
