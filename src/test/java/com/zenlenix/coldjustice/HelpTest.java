/*
 * Drives the help activity through Robolectric. Each Next press is expected to swap the pictorial
 * background through pictures two to five and then relabel the button with the OK text. A further
 * press, or Back, finishes the activity.
 */
package com.zenlenix.coldjustice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.KeyEvent;
import android.widget.Button;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void nextShowsEachPictureRelabelsOkThenCloses() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		Button next = (Button) help.findViewById(R.id.btnNext);
		int[] pictures = { R.drawable.pictorial2, R.drawable.pictorial3, R.drawable.pictorial4, R.drawable.pictorial5 };

		// isFinishing is checked before each press, so a finish after any of the four pictures
		// fails here.
		for (int picture : pictures) {
			assertFalse(help.isFinishing());
			next.performClick();
			// getCreatedFromResId reports which drawable resource the shadowed background was
			// inflated from, so a wrong picture order fails on that press.
			assertEquals(picture, shadowOf(help.findViewById(R.id.rlPictorial).getBackground()).getCreatedFromResId());
		}
		assertEquals(help.getString(R.string.msg_ok), next.getText().toString());

		next.performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void backCloses() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(help.isFinishing());
	}
}
