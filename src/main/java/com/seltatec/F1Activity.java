/*
 * Screen for browsing one bus. onCreate fills the spinner from the first column of HomeActivity's
 * route table. It wires the selection, star and comments listeners, which call back into this
 * class's package-private fields and helpers. Bookmarks and points are kept in the default shared
 * preferences, so they outlast a restart, and the static email is shared by all instances.
 * showComments loads the bus's comments into the route view after a delay, through
 * RouteCommentsThread.
 */
package com.seltatec;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

public class F1Activity extends DashboardActivity
{
	Spinner SpinnerBus;
	WebView DetailedView;
	ImageButton bookmark;
	ProgressDialog progressDialog;
	String tweet_input;
	static String email;
	/**
	 * Assigned in onCreate; the bookmark and point helpers need it set.
	 */
	private SharedPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_f1);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SpinnerBus = (Spinner) findViewById(R.id.bus_spinner);
		DetailedView = (WebView) findViewById(R.id.DetailedView);
		bookmark = (ImageButton) findViewById(R.id.bookmark);

		ArrayAdapter<String> buses = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		// Relies on HomeActivity having loaded the routes first; while row is 0 the spinner stays
		// empty.
		for (int i = 0; i < HomeActivity.row; i++)
			buses.add(HomeActivity.bus_database[i][0]);
		SpinnerBus.setAdapter(buses);

		SpinnerBus.setOnItemSelectedListener(new BusSelectedListener(this));
		bookmark.setOnClickListener(new BookmarkClickListener(this));
		findViewById(R.id.comments).setOnClickListener(new CommentsClickListener(this));
	}

	public void showComments(View v)
	{
		progressDialog = ProgressDialog.show(this, "", "Reading... Please Wait!");
		new RouteCommentsThread(this, SpinnerBus.getSelectedItem().toString()).start();
	}

	/**
	 * A bookmark is the boolean key "bookmark_" plus the bus name; a missing key reads as false.
	 */
	boolean check_presence(String bus)
	{
		return preferences.getBoolean("bookmark_" + bus, false);
	}

	void append_bookmark(String bus)
	{
		preferences.edit().putBoolean("bookmark_" + bus, true).commit();
	}

	void delete_bookmark(String bus)
	{
		// Removing the key, rather than writing false, leaves check_presence to fall back on its
		// default.
		preferences.edit().remove("bookmark_" + bus).commit();
	}

	/**
	 * Adds to the shared static total and writes it under "points" at once, so HomeActivity reads
	 * the same value on the next launch.
	 */
	void increment_points(int n)
	{
		HomeActivity.points += n;
		preferences.edit().putInt("points", HomeActivity.points).commit();
	}

	boolean isConnected()
	{
		NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return network != null && network.isConnected();
	}
}
