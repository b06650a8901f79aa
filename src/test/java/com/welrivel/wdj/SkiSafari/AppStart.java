package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, as Android does it: Robolectric creates the manifest's Application, then this
 * opens the manifest's launcher activity, lets its 2 s of splash pass and opens the activity that it
 * started. Run by the README's start command; the plain test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** Opens the activity that the intent names, as Android does for a started activity. */
	static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
		// The started class must be on the test classpath; asSubclass throws ClassCastException if
		// it is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the activity is shown as
		// after a normal start.
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Opens the launcher activity of the manifest, as the home screen does. */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		// getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
		// open then fails on getComponent.
		return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
	}

	/** Lets the splash's time pass and hands back the intent of the activity that it started. */
	static Intent afterSplash(Activity splash) {
		// Robolectric's main looper runs nothing by itself; idling 2000 ms lets the splash's
		// delayed start run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		// Null when the splash has started nothing within that time.
		return shadowOf(splash).getNextStartedActivity();
	}

	/** Whether the app has logged, under the tag, a line that starts with the text. */
	static boolean logged(String tag, String start) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(start))
				return true;
		}
		return false;
	}

	@Test
	public void start() throws Exception {
		ActivityController<? extends Activity> splash = launch();
		System.out.println("Started " + splash.get().getClass().getName());
		Intent next = afterSplash(splash.get());
		assertNotNull("the splash started nothing", next);
		// The splash is paused before the next activity opens, as Android orders it.
		splash.pause();
		System.out.println("Started " + open(next).get().getClass().getName());
		splash.stop().destroy();
	}
}
