/*
 * Robolectric tests of the bus screen, with twitter4j pointed at a local TwitterServer that is
 * started before and stopped after each test. They cover route display, bookmark persistence,
 * reading and posting comments, points, and the offline and unreachable cases. The helpers open
 * the comments dialog, read what its web view last loaded and post text. They use settle to wait
 * out the worker threads' sleeps.
 */
package com.seltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import twitter.TwitterServer;

@RunWith(RobolectricTestRunner.class)
public class F1ActivityTest extends ScreenTest
{
	static int port;
	HttpServer twitter;

	@Before
	public void startTwitter() throws Exception
	{
		// The port is chosen once and reused in every test, so the base URL set below stays the
		// same for the whole run.
		if (port == 0)
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
		System.setProperty("twitter4j.restBaseURL", "http://localhost:" + port + "/");
		twitter = TwitterServer.start(port);
	}

	@After
	public void stopTwitter()
	{
		twitter.stop(0);
	}

	static Dialog openComments()
	{
		open(R.id.f1, F1Activity.class).findViewById(R.id.comments).performClick();
		// The dialog the click just opened.
		return ShadowDialog.getLatestDialog();
	}

	static String comments(Dialog dialog)
	{
		return shown((WebView) dialog.findViewById(R.id.commentsview));
	}

	static void post(Dialog dialog, String text) throws Exception
	{
		TextView input = (TextView) dialog.findViewById(R.id.postText);
		input.setText(text);
		dialog.findViewById(R.id.update).performClick();
		// Holds for empty input too, since onClick then leaves the already empty field alone.
		assertEquals("", input.getText().toString());
		settle();
	}

	@Test
	public void pickingABusShowsItsRoute()
	{
		F1Activity screen = open(R.id.f1, F1Activity.class);
		// Index 2 is the third CSV row, bus 205, whose stops begin Old Town, Market Square.
		screen.SpinnerBus.setSelection(2);
		// Runs the pending selection callback, which loads the route.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shown(screen.DetailedView).contains("<b>205</b>: Old Town<i> to </i>Riverside<ol><li>Old Town</li><li>Market Square</li>"));
	}

	@Test
	public void starTogglesTheBookmarkWhichOutlastsARestart()
	{
		// Three presses go on, off, on, leaving bus 101 bookmarked.
		F1Activity screen = open(R.id.f1, F1Activity.class);
		screen.bookmark.performClick();
		assertEquals(R.drawable.star_bookmark_selected, shadowOf(screen.bookmark.getDrawable()).getCreatedFromResId());
		screen.bookmark.performClick();
		assertEquals(R.drawable.star_bookmark, shadowOf(screen.bookmark.getDrawable()).getCreatedFromResId());
		screen.bookmark.performClick();

		// A new activity selects 101 again and must read the saved preference.
		F1Activity again = open(R.id.f1, F1Activity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.star_bookmark_selected, shadowOf(again.bookmark.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void commentsShowOnlyTheSelectedBus() throws Exception
	{
		// Posted straight to the local server before the dialog opens.
		new TwitterUpdate().sendToTwitter("101:on time");
		new TwitterUpdate().sendToTwitter("102:late");
		Dialog dialog = openComments();
		// The title uses the spinner's first bus, 101.
		assertEquals("Comments for 101", shadowOf(dialog).getTitle().toString());
		settle();
		assertTrue(comments(dialog).contains("101:on time"));
		// The prefix filter drops the status for bus 102.
		assertFalse(comments(dialog).contains("102:"));
	}

	@Test
	public void postingSendsTheEncodedCommentAndEarnsAPointThatOutlastsARestart() throws Exception
	{
		// Gives UserEmailFetcher a Google account whose name becomes the email.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("rider@example.com", "com.google"));
		// Clears the email cached by earlier tests so the lookup runs again.
		F1Activity.email = null;
		Dialog dialog = openComments();
		// Empty input posts nothing and earns no point, so the total below is 1, not 2.
		post(dialog, "");
		post(dialog, "a < b & c");
		assertTrue(comments(dialog).contains("101:<b>rider@example.com</b>(1P)a &lt; b &amp; c"));

		// Zeroing the static and creating HomeActivity again proves the point was read back from
		// preferences.
		HomeActivity.points = 0;
		Robolectric.buildActivity(HomeActivity.class).setup();
		assertEquals(1, HomeActivity.points);
	}

	@Test
	public void postingOfflineEarnsNoPoint() throws Exception
	{
		Dialog dialog = openComments();
		// The network is removed after the dialog opens, so isConnected is false when posting.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		post(dialog, "hello");
		assertEquals(0, HomeActivity.points);
	}

	@Test
	public void showCommentsFillsTheRouteView() throws Exception
	{
		new TwitterUpdate().sendToTwitter("101:crowded");
		F1Activity screen = open(R.id.f1, F1Activity.class);
		screen.findViewById(R.id.show_comments).performClick();
		// Covers RouteCommentsThread's 1.2-second sleep before the posted runnable runs.
		settle();
		assertTrue(shown(screen.DetailedView).contains("101:crowded"));
	}

	@Test
	public void unreachableTwitterIsReportedWithoutACrash() throws Exception
	{
		// Stopping the server early makes the timeline request fail, which printRoute_Comments
		// turns into its unreachable message.
		twitter.stop(0);
		Dialog dialog = openComments();
		settle();
		assertTrue(comments(dialog).contains("unreachable"));
	}
}
