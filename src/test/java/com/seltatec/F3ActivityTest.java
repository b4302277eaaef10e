/*
 * Robolectric tests of the bus-at-a-stop screen. They check its title and that its stop
 * suggestions match HomeActivity.source one for one. Choosing a stop must list the buses serving
 * it as numbered table rows. The page's JavaScript bridge must toast with the bus name.
 */
package com.seltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class F3ActivityTest extends ScreenTest
{
	@Test
	public void screenShowsItsLabelAndOffersEveryStopOnce() throws Exception
	{
		F3Activity screen = open(R.id.f3, F3Activity.class);
		settle();
		assertEquals("Buses at a stop", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
		ListAdapter stops = ((AutoCompleteTextView) screen.findViewById(R.id.SpinnerLocation)).getAdapter();
		// Matching both the count and each position means every stop appears once, in first-seen
		// order.
		assertEquals(HomeActivity.source.size(), stops.getCount());
		for (int i = 0; i < stops.getCount(); i++)
			assertEquals(HomeActivity.source.get(i), stops.getItem(i));
	}

	@Test
	public void pickingAStopListsEveryBusThatServesItAndNoOther() throws Exception
	{
		F3Activity screen = open(R.id.f3, F3Activity.class);
		AutoCompleteTextView stop = (AutoCompleteTextView) screen.findViewById(R.id.SpinnerLocation);
		stop.setText("Library");
		// The listener is invoked directly with position 0, so the test relies on the stop text
		// set above.
		stop.getOnItemClickListener().onItemClick(null, null, 0, 0);
		settle();
		String table = shadowOf((WebView) screen.findViewById(R.id.DetailedLocationTemp)).getLastLoadDataWithBaseURL().data;
		// Library is served by 205 and 310 only, giving rows 1 and 2 and no row 3.
		assertTrue(table, table.contains("<tr><td>1</td><td>205</td><td>Old Town<i> to </i>Riverside</td></tr>"));
		assertTrue(table, table.contains("<tr><td>2</td><td>310</td>"));
		assertFalse(table, table.contains("<td>3</td>"));
	}

	@Test
	public void pageToastNamesTheBus()
	{
		F3Activity screen = open(R.id.f3, F3Activity.class);
		WebView page = (WebView) screen.findViewById(R.id.DetailedLocationTemp);
		((BMTCJS) shadowOf(page).getJavascriptInterface("MyBMTC")).showToast("205", "Arriving");
		assertEquals("205: Arriving", ShadowToast.getTextOfLatestToast());
	}
}
