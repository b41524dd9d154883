/*
 * Never sets a layout, so nothing of its own is drawn, and finishing at once keeps it off the back
 * stack. If starting MainMenu throws, an error built from msgs_eLoadMM is shown instead.
 */
package com.zenlenix.coldjustice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenlenix.constants.Messages;

/**
 * The launcher: opens the main menu and closes itself.
 */
public class StartGame extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			startActivity(new Intent(this, MainMenu.class));
			finish();
		} catch (Exception e) {
			Messages.displayErrorStartGame(getString(R.string.msgs_eLoadMM), this);
		}
	}
}
