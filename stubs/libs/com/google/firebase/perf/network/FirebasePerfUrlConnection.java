// Stand-in for Firebase Performance's URL instrumentation (com.google.firebase.perf.network), which
// this build does not take from Maven Central: only the member this app calls.
package com.google.firebase.perf.network;

/** Without performance monitoring, a connection is used as it is. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the given connection (an URLConnection), unwrapped. */
    public static Object instrument(Object connection) {
        // Every kind of object comes back exactly as it was passed in, whereas Firebase
        // Performance's own instrument wraps an HttpURLConnection or HttpsURLConnection in an
        // instrumented connection that records the request's timing.
        return connection;
    }
}
