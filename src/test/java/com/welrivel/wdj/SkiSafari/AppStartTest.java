/*
 * Robolectric tests of start-up that run through AppStart's helpers. The launcher activity logs a
 * line under MyApp that starts with onCreate and fills the screen with an image the exact size of
 * the display. After the 2 s delay it starts mainActivity and finishes. The game activity then
 * reports resume and pause to the analytics stub and calls the SDK's exitGame only once it is
 * stopped and destroyed.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void splashShowsTheLogoThenOpensTheGame() throws Exception {
		Activity splash = AppStart.launch().get();
		assertTrue(AppStart.logged("MyApp", "onCreate"));
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The image is the background of the content view's first child; the cast fails if that
		// background is not a BitmapDrawable.
		Bitmap bitmap = ((BitmapDrawable) content.getChildAt(0).getBackground()).getBitmap();
		DisplayMetrics screen = splash.getResources().getDisplayMetrics();
		assertEquals(screen.widthPixels, bitmap.getWidth());
		assertEquals(screen.heightPixels, bitmap.getHeight());

		Intent next = AppStart.afterSplash(splash);
		assertEquals(mainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameSessionReachesAnalyticsAndExitsTheSdk() throws Exception {
		// Launch, the splash delay and opening the next activity are chained so that the game's
		// controller is kept for the lifecycle steps below.
		ActivityController<? extends Activity> game = AppStart.open(AppStart.afterSplash(AppStart.launch().get()));
		assertTrue(AppStart.logged("UMGameAgent", "onResume mainActivity"));
		game.pause();
		assertTrue(AppStart.logged("UMGameAgent", "onPause mainActivity"));
		// Pausing must not end the SDK session; exitGame is expected only after stop and destroy.
		assertFalse(AppStart.logged("HomeSDK", "exitGame"));
		game.stop().destroy();
		assertTrue(AppStart.logged("HomeSDK", "exitGame"));
	}
}
