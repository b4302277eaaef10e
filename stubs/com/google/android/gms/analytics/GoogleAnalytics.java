// Stand-in for Google Play services' analytics: nothing is recorded or sent.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
    /**
     * Each call makes a new instance, where the real getInstance returns one shared instance.
     */
    public static GoogleAnalytics getInstance(Context context) { return new GoogleAnalytics(); }

    public Tracker newTracker(String trackingId) { return new Tracker(); }

    public void reportActivityStart(Activity activity) {}

    public void reportActivityStop(Activity activity) {}
}
