/*
 * Builds the level-choice screen at run time, with buttons for levels 1 to
 * CJGameConstants.TOTAL_LEVELS, each labelled from the saved best score. A tap stores the chosen
 * level in the global CJGameConstants.LEVEL_NO, resets the level state through CJGameSettings,
 * starts the game screen and closes this one.
 */
package com.zenlenix.coldjustice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenlenix.coldjustice.activities.CJActivity;
import com.zenlenix.coldjustice.constants.CJGameConstants;
import com.zenlenix.coldjustice.constants.CJGameSettings;
import com.zenlenix.constants.CJSharedPreferences;
import com.zenlenix.constants.Messages;

/**
 * One button per level with its best score. Level 1 is open; a later level opens once the level
 * before it is won, which marks it visited.
 */
public class LevelSelection extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.level_selection);

			CJSharedPreferences sharedPref = CJSharedPreferences.getInstance(this);
			LinearLayout levels = (LinearLayout) findViewById(R.id.ll_levels);
			for (int n = 1; n <= CJGameConstants.TOTAL_LEVELS; n++) {
				Button level = new Button(this);
				// The tag carries the 1-based level number that onClick reads back. Preference
				// keys are "level" plus that number, so level 3 uses "level3".
				level.setTag(n);
				level.setText("Level " + n + "\nBest: " + sharedPref.getLevelScore(this, "level" + n));
				level.setEnabled(n == 1 || sharedPref.getIsLevelVisted(this, "level" + n));
				level.setOnClickListener(this);
				levels.addView(level);
			}
		} catch (Exception e) {
			Messages.displayErrorLevel(getString(R.string.msgs_eLoadScene), this);
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// The Integer cast matches the tag set in onCreate. LEVEL_NO is global state, so it is
			// set before the game screen starts, and setBulletsOfLevel is given the same number.
			CJGameConstants.LEVEL_NO = (Integer) v.getTag();
			CJGameSettings.setBulletsOfLevel(CJGameConstants.LEVEL_NO);
			startActivity(new Intent(this, CJActivity.class));
			// finish removes this screen from the back stack, so leaving the game screen does not
			// come back here.
			finish();
		} catch (Exception e) {
			Messages.displayErrorLevel(getString(R.string.msgs_eLoadScene), this);
		}
	}
}
