/*
 * Hands out one analytics Tracker per TrackerName, creating it on the first request and caching it
 * in the map. Synchronized so concurrent callers can't each create one.
 */
package com.seltatec;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application
{
	public enum TrackerName { APP_TRACKER }

	private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

	synchronized Tracker getTracker(TrackerName name)
	{
		if (!trackers.containsKey(name))
			trackers.put(name, GoogleAnalytics.getInstance(this).newTracker("UA-00000000-0"));
		return trackers.get(name);
	}
}
