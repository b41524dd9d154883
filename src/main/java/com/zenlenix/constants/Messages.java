/*
 * Shows a modal error dialog with the msgs_error title, the given message and a single OK button.
 * Each method builds and shows it inside runOnUiThread, so callers may invoke them from a
 * background thread. The methods differ only in the screen type they accept and in whether the OK
 * button gets an empty listener or null. Either way, a click only closes the dialog: no method
 * finishes the activity or changes game state.
 */
package com.zenlenix.constants;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zenlenix.coldjustice.LevelSelection;
import com.zenlenix.coldjustice.MainMenu;
import com.zenlenix.coldjustice.R;
import com.zenlenix.coldjustice.StartGame;
import com.zenlenix.coldjustice.activities.CJActivity;

public class Messages {

	/**
	 * Displays an error dialog on the UI thread of the given activity.
	 */
	public static void displayFatalErrorDialog(final String message, final Activity context) {
		// runOnUiThread runs the block at once on the UI thread, or posts it there from any other
		// thread.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The builder takes the activity as its context, so the dialog is tied to that
				// screen's window.
				AlertDialog.Builder errDialog = new AlertDialog.Builder(context).setTitle(context.getString(R.string.msgs_error)).setMessage(message)
						.setPositiveButton(context.getString(R.string.msgs_ok), new DialogInterface.OnClickListener() {

							// The empty handler adds no behaviour; the dialog closes itself after
							// the button is clicked.
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
							}
						});

				errDialog.show();
			}
		});
	}

	public static void displayErrorDialog(final String message, final CJActivity screen) {
		screen.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder errDialog = new AlertDialog.Builder(screen).setTitle(screen.getString(R.string.msgs_error)).setMessage(message)
						.setPositiveButton(screen.getString(R.string.msgs_ok), null);

				errDialog.show();
			}
		});
	}

	public static void displayErrorStartGame(final String message, final StartGame screen) {
		screen.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder errDialog = new AlertDialog.Builder(screen).setTitle(screen.getString(R.string.msgs_error)).setMessage(message)
						.setPositiveButton(screen.getString(R.string.msgs_ok), null);

				errDialog.show();
			}
		});
	}

	/**
	 * Overload resolution picks this version when the argument's static type is MainMenu; the
	 * Activity overload below handles every other activity.
	 */
	public static void displayErrorMainMenu(final String message, final MainMenu screen) {
		screen.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder errDialog = new AlertDialog.Builder(screen).setTitle(screen.getString(R.string.msgs_error)).setMessage(message)
						.setPositiveButton(screen.getString(R.string.msgs_ok), null);

				errDialog.show();
			}
		});
	}

	public static void displayErrorMainMenu(final String message, final Activity screen) {
		screen.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder errDialog = new AlertDialog.Builder(screen).setTitle(screen.getString(R.string.msgs_error)).setMessage(message)
						.setPositiveButton(screen.getString(R.string.msgs_ok), null);

				errDialog.show();
			}
		});
	}

	public static void displayErrorLevel(final String message, final LevelSelection screen) {
		screen.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder errDialog = new AlertDialog.Builder(screen).setTitle(screen.getString(R.string.msgs_error)).setMessage(message)
						.setPositiveButton(screen.getString(R.string.msgs_ok), null);

				errDialog.show();
			}
		});
	}

	/**
	 * Behaves the same as displayFatalErrorDialog; only the name differs.
	 */
	public static void displayFatalErrorMainMenu(final String message, final Activity context) {

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder errDialog = new AlertDialog.Builder(context).setTitle(context.getString(R.string.msgs_error)).setMessage(message)
						.setPositiveButton(context.getString(R.string.msgs_ok), new DialogInterface.OnClickListener() {

							@Override
							public void onClick(final DialogInterface dialog, final int which) {
							}
						});

				errDialog.show();
			}
		});
	}

}
