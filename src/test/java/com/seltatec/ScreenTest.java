/*
 * Helpers shared by the screen tests. open goes through HomeActivity, so routes are loaded and its
 * real intent is used. settle waits for worker threads, and shown reads a WebView's last loaded
 * HTML.
 */
package com.seltatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.Robolectric;

abstract class ScreenTest
{
	static <T extends Activity> T open(int button, Class<T> screen)
	{
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(button).performClick();
		return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	static void settle() throws InterruptedException
	{
		// Two seconds outlasts the 1 and 1.2 second sleeps in the comment threads; idling then
		// runs the runnables they posted.
		Thread.sleep(2000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String shown(WebView view)
	{
		return shadowOf(view).getLastLoadDataWithBaseURL().data;
	}
}
