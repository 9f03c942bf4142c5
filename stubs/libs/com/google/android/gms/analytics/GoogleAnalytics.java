// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which Maven Central
// does not serve (play-services-analytics-impl is refused): only the members this app calls. Hits
// are kept in memory and written to the log instead of being sent.
package com.google.android.gms.analytics;

import android.content.Context;

/** One instance per process; hands out trackers by property id. */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
