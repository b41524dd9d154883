/*
 * Checks that the grenade purchase dialog, shown over a bare Robolectric activity, labels its six
 * amount buttons in order with the expected texts.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.widget.Button;

@RunWith(RobolectricTestRunner.class)
public class GrenadeBuyScreenTest {

	@Test
	public void opensWithItsSixAmounts() {
		// setup() takes the host through create, start and resume before the dialog is shown over
		// it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GrenadeBuyScreen screen = new GrenadeBuyScreen(activity);
		screen.show();

		int[] ids = { R.id.gbs_btn_md001, R.id.gbs_btn_md002, R.id.gbs_btn_md003, R.id.gbs_btn_md004,
				R.id.gbs_btn_md005, R.id.gbs_btn_md006 };
		String[] amounts = { "17", "38", "87", "181", "363", "993" };
		for (int i = 0; i < ids.length; i++) {
			// ids and amounts are paired by index, so both arrays must keep the same order and
			// length.
			assertEquals(amounts[i], ((Button) screen.findViewById(ids[i])).getText().toString());
		}
	}
}
