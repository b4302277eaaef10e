/*
 * Start screen that owns the route data the other screens read through static fields. On first
 * creation it parses assets/routes.csv into bus_database, with row as its length and source as
 * each distinct stop in first-seen order. printRoute renders one bus's stops as HTML.
 * printRoute_Comments gathers the user-timeline statuses that begin with the bus name and a colon.
 * The two buttons open F1Activity or F3Activity.
 */
package com.seltatec;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import twitter4j.Status;
import twitter4j.TwitterFactory;

public class HomeActivity extends DashboardActivity
{
	/**
	 * Each row holds the bus in column 0, its two end points in columns 1 and 2, and its stops
	 * from column 12 on, with null after the last stop.
	 */
	static String[][] bus_database = new String[0][175];
	static int row;
	static ArrayList<String> source = new ArrayList<String>();
	static int points;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// The statics outlive the activity, so the file is read only once per process.
		if (row == 0)
			load_routes();
		points = PreferenceManager.getDefaultSharedPreferences(this).getInt("points", 0);
	}

	public void openScreen(View v)
	{
		// Any view other than the f1 button opens F3Activity.
		startActivity(new Intent(this, v.getId() == R.id.f1 ? F1Activity.class : F3Activity.class));
	}

	private void load_routes()
	{
		ArrayList<String[]> routes = new ArrayList<String[]>();
		try (Scanner lines = new Scanner(getAssets().open("routes.csv"), "UTF-8")) {
			while (lines.hasNextLine())
			{
				// Padding to 175 cells turns missing trailing columns into null, which ends both
				// stop loops; a 17-cell line keeps stops in 12 to 16 and has null from 17.
				String[] cells = Arrays.copyOf(lines.nextLine().split(","), 175);
				for (int j = 12; (j < 175) && (cells[j] != null); j++)
					if (!source.contains(cells[j]))
						source.add(cells[j]);
				routes.add(cells);
			}
		} catch (IOException e) {
			// A read failure keeps whatever rows were parsed before it.
			Log.e("tag", "routes.csv", e);
		}
		bus_database = routes.toArray(new String[0][]);
		row = routes.size();
	}

	static String printRoute(String bus)
	{
		for (int i = 0; i < row; i++)
			if (bus_database[i][0].equals(bus))
			{
				String html = "<b>" + bus + "</b>: " + bus_database[i][1] + "<i> to </i>" + bus_database[i][2] + "<ol>";
				for (int j = 12; (j < 175) && (bus_database[i][j] != null); j++)
					html = html.concat("<li>" + bus_database[i][j] + "</li>");
				return html + "</ol>";
			}
		// An unknown bus gives an empty page.
		return "";
	}

	static String printRoute_Comments(String bus)
	{
		try {
			String html = "";
			for (Status status : TwitterFactory.getSingleton().getUserTimeline())
				if (status.getText().startsWith(bus + ":"))
					html = html.concat(status.getText() + "<br>");
			// The colon makes the match exact. For bus 10, "101:late" does not start with "10:",
			// so it is left out.
			return html.length() > 0 ? html : "No comments yet for " + bus;
		} catch (Exception e) {
			Log.e("tag", "timeline", e);
			return "Comments can't be read now: Twitter is unreachable.";
		}
	}
}
