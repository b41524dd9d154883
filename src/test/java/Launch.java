/*
 * Launches the app as a user would and reports what the first real screen offers. It resolves the
 * launcher intent from the package manager, builds that activity, takes the intent it started and
 * builds the activity named there. It then walks that activity's view tree, printing each visible
 * button's text. Nothing is asserted; the run fails only if a step throws.
 */
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * The start (mvn -q test -Dtest=Launch): opens the manifest's launcher under Robolectric, follows it
 * to the screen it starts (the main menu) and prints that screen's visible buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity start = Robolectric.buildActivity(activityOf(launcher), launcher).setup().get();

		// If the launcher starts no activity this is null, and the next line throws.
		Intent next = shadowOf(start).getNextStartedActivity();
		Activity menu = Robolectric.buildActivity(activityOf(next), next).setup().get();

		System.out.println(start.getLocalClassName() + " opened " + menu.getLocalClassName() + "; its buttons:");
		printButtons(menu.getWindow().getDecorView());
	}

	private static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}

	private static void printButtons(View view) {
		// isShown is false when the view or any ancestor is hidden, so buttons on hidden panels
		// are left out.
		if (view instanceof Button && view.isShown()) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printButtons(group.getChildAt(i));
			}
		}
	}
}
