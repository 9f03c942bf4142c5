// Stand-in for Fabric Crashlytics/Answers (com.crashlytics.android), which Maven Central does not
// serve: only the members this app calls. Everything is kept in memory and written to the log.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event name with its attributes; the setters return the event itself for chaining. */
public abstract class AnswersEvent<T extends AnswersEvent<T>> {
    private final String name;
    final Map<String, Object> attributes = new LinkedHashMap<>();

    AnswersEvent(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    final T put(String key, Object value) {
        // Keys, values and their number are not checked here, while Answers drops attributes that
        // exceed its limits.
        attributes.put(key, value);
        return (T) this;
    }

    public T putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    public T putCustomAttribute(String key, Number value) {
        return put(key, value);
    }

    @Override
    public String toString() {
        return name + " " + attributes;
    }
}
