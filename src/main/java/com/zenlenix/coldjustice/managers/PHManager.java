/*
 * A lazily created singleton that each getInstance call rebinds to the given activity. Its methods
 * only write info log lines naming that activity's class. displayContent also logs the placement
 * string, such as one of the three constants here.
 */
package com.zenlenix.coldjustice.managers;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the PlayHaven content service, which is not rebuilt here: the manager binds to the
 * activity it is given and logs the session open and each placement request.
 */
public class PHManager {

	public static final String GAME_RESUME = "game_resume";
	public static final String LEVEL_COMPLETE = "level_complete";
	public static final String PLACEMENT_STOREOPEN = "store_open";

	private static final String TAG = "PHManager";

	/**
	 * One instance shared by every caller for the life of the process.
	 */
	private static PHManager instance;

	private Activity mActivity;

	private PHManager() {
	}

	public static PHManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new PHManager();
		}
		// The latest caller's activity replaces the previous one, so log lines name whichever
		// screen asked most recently.
		instance.mActivity = activity;
		return instance;
	}

	public void initPlayHeaven() {
		// getLocalClassName gives the activity's class name with the app's package prefix removed.
		Log.i(TAG, "open session for " + mActivity.getLocalClassName());
	}

	public void displayContent(String placement) {
		Log.i(TAG, "content request '" + placement + "' on " + mActivity.getLocalClassName());
	}
}
