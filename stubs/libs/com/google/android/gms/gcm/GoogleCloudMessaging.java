// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm), which Maven Central no longer
// serves: only the members this app calls.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

/** Reads the type of a received GCM intent. */
public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";

    /** Extra of the received intent that names its type; a plain message has none. */
    private static final String EXTRA_MESSAGE_TYPE = "message_type";

    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    /** The received intent's message type; MESSAGE_TYPE_MESSAGE when it names none. */
    public String getMessageType(Intent intent) {
        String type = intent.getStringExtra(EXTRA_MESSAGE_TYPE);
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
