// Stand-in for the Batch push SDK (com.batch.android), which Maven Central does not serve: only the
// members this app calls.
package com.batch.android;

/** An in-app message held by Batch.Messaging until it is shown. */
public final class BatchMessage {
    private final String title;
    private final String body;

    BatchMessage(String title, String body) {
        this.title = title;
        this.body = body;
    }

    String getTitle() {
        return title;
    }

    String getBody() {
        return body;
    }
}
