// Stand-in for Fabric Crashlytics/Answers (com.crashlytics.android), which Maven Central does not
// serve: only the members this app calls. Everything is kept in memory and written to the log.
package com.crashlytics.android.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps custom keys and logged exceptions; each exception is logged with the keys set so far. */
public final class CrashlyticsCore {
    private static final String TAG = "Crashlytics";

    private final Map<String, String> keys = new LinkedHashMap<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    public synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void setBool(String key, boolean value) {
        keys.put(key, String.valueOf(value));
    }

    public synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
        Log.e(TAG, "non-fatal, keys " + keys, throwable);
    }

    synchronized List<Throwable> getExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }
}
