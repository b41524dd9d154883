/*
 * Declares an Activity subclass that overrides nothing and adds no behaviour.
 */
package com.zenlenix.openfeint;

import android.app.Activity;

public class SubmitScore extends Activity {
}
