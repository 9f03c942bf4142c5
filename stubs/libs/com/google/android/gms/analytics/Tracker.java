// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which Maven Central
// does not serve (play-services-analytics-impl is refused): only the members this app calls. Hits
// are kept in memory and written to the log instead of being sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the parameters set on it (screen name, currency, ...) and adds them to every hit it sends;
 * a hit's own parameters win over the tracker's.
 */
public class Tracker {
    private static final String TAG = "GoogleAnalytics";

    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public synchronized void enableAdvertisingIdCollection(boolean enabled) {
        params.put("&adid", String.valueOf(enabled));
    }

    public synchronized void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public synchronized void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        sentHits.add(all);
        Log.d(TAG, all.toString());
    }

    synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<>(sentHits));
    }
}
