/*
 * Checks that the launcher intent starts HomeActivity. It checks that routes.csv is parsed once
 * even when home is created twice. It also checks that the two buttons start F1Activity and
 * F3Activity.
 */
package com.seltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
	@Test
	public void launcherStartsHomeThatReadsRoutesOnceAndOpensBothScreens() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.seltatec");
		Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		// A second launch must not reload, so row stays 6 and source gains no duplicates.
		Robolectric.buildActivity(HomeActivity.class, launch).setup();

		assertEquals(6, HomeActivity.row);
		// Row 0 has stops in columns 12 to 16, so column 16 holds its last stop and 17 is null.
		assertEquals("Lake Park", HomeActivity.bus_database[0][16]);
		assertNull(HomeActivity.bus_database[0][17]);
		// Each stop appears once, in the order first met across all rows.
		assertEquals(Arrays.asList("North Gate", "Market Square", "City Hall", "Riverside", "Lake Park", "Tech Park",
				"Airport", "Old Town", "Library", "University", "Stadium"), HomeActivity.source);

		home.findViewById(R.id.f1).performClick();
		assertEquals(F1Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.f3).performClick();
		assertEquals(F3Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
