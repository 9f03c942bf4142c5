// Stand-in for Fabric Crashlytics/Answers (com.crashlytics.android), which Maven Central does not
// serve: only the members this app calls. Everything is kept in memory and written to the log.
package com.crashlytics.android.answers;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records each logged event and writes it to the log. */
public class Answers {
    private static final String TAG = "Answers";

    private final List<String> events = new ArrayList<>();

    public void logCustom(CustomEvent event) {
        record(event);
    }

    public void logLogin(LoginEvent event) {
        record(event);
    }

    public void logSignUp(SignUpEvent event) {
        record(event);
    }

    public void logPurchase(PurchaseEvent event) {
        record(event);
    }

    public void logStartCheckout(StartCheckoutEvent event) {
        record(event);
    }

    public void logRating(RatingEvent event) {
        record(event);
    }

    private synchronized void record(AnswersEvent<?> event) {
        // Events only go to memory and the log here, while Fabric Answers sends them to its
        // servers.
        events.add(event.toString());
        Log.d(TAG, event.toString());
    }

    synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
