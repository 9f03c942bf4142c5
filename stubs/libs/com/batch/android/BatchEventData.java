// Stand-in for the Batch push SDK (com.batch.android), which Maven Central does not serve: only the
// members this app calls.
package com.batch.android;

import java.util.LinkedHashMap;
import java.util.Map;

/** Attributes attached to a tracked event. */
public final class BatchEventData {
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public BatchEventData put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    Map<String, String> getAttributes() {
        return attributes;
    }
}
