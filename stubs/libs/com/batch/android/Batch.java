// Stand-in for the Batch push SDK (com.batch.android), which Maven Central does not serve: only the
// members this app calls. It keeps the push token, the do-not-disturb flag, pending messages and
// the user's attributes and events in memory, and logs what it records.
package com.batch.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.batch.android.json.JSONObject;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Batch {

    private static final String TAG = "Batch";

    private static Config config;

    private Batch() {
    }

    public static synchronized void setConfig(Config newConfig) {
        config = newConfig;
        Push.fetchToken();
    }

    static synchronized Config getConfig() {
        return config;
    }

    public static final class Push {
        /** Key that marks the data of a push sent by Batch. */
        static final String BATCH_DATA_KEY = "com.batch";

        private static int smallIconResourceId;
        private static int notificationsColor;
        private static volatile String lastKnownPushToken;

        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static void setNotificationsColor(int color) {
            notificationsColor = color;
        }

        public static boolean isBatchPush(RemoteMessage message) {
            return message != null && message.getData() != null
                    && message.getData().containsKey(BATCH_DATA_KEY);
        }

        /** The FCM registration token once it has been obtained, else null. */
        public static String getLastKnownPushToken() {
            return lastKnownPushToken;
        }

        /** Asks Firebase for the registration token; it is kept once it arrives. */
        static void fetchToken() {
            if (lastKnownPushToken != null) {
                return;
            }
            try {
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(
                        result -> lastKnownPushToken = result.getToken());
            } catch (IllegalStateException e) {
                // No FirebaseApp in this process: the token stays unknown.
                Log.w(TAG, "Push token unavailable: " + e.getMessage());
            }
        }
    }

    public static final class Messaging {
        private static volatile boolean doNotDisturbEnabled;
        private static final ArrayDeque<BatchMessage> pendingMessages = new ArrayDeque<>();

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturbEnabled = enabled;
        }

        public static boolean isDoNotDisturbEnabled() {
            return doNotDisturbEnabled;
        }

        public static synchronized boolean hasPendingMessage() {
            // Nothing in this stub ever adds a message, so this is always false, while the Batch
            // SDK holds an arriving in-app message here when do-not-disturb is on.
            return !pendingMessages.isEmpty();
        }

        /** Removes and returns the oldest held message, or null when none is held. */
        public static synchronized BatchMessage popPendingMessage() {
            return pendingMessages.pollFirst();
        }

        /** Shows the message as a dialog over an activity, or as a toast from any other context. */
        public static void show(Context context, BatchMessage message) {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context)
                        .setTitle(message.getTitle())
                        .setMessage(message.getBody())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            } else {
                Toast.makeText(context, message.getBody(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static final class User {
        private static final Map<String, Object> attributes = new HashMap<>();
        private static final List<String> events = new ArrayList<>();
        private static String identifier;
        private static String region;
        private static Location lastLocation;

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        public static synchronized void trackLocation(Location location) {
            lastLocation = location;
            Log.d(TAG, "location " + location.getLatitude() + "," + location.getLongitude());
        }

        public static void trackEvent(String name) {
            trackEvent(name, null, null);
        }

        public static synchronized void trackEvent(String name, String label, BatchEventData data) {
            String event = name + (label != null ? " [" + label + "]" : "")
                    + (data != null ? " " + data.getAttributes() : "");
            // Events and transactions are only kept in memory and logged here, while the Batch SDK
            // sends them to its servers.
            events.add(event);
            Log.d(TAG, "event " + event);
        }

        public static void trackTransaction(double amount) {
            trackTransaction(amount, null);
        }

        public static synchronized void trackTransaction(double amount, JSONObject data) {
            String transaction = "transaction " + amount + (data != null ? " " + data : "");
            events.add(transaction);
            Log.d(TAG, transaction);
        }

        static synchronized void save(String newIdentifier, boolean identifierSet, String newRegion,
                boolean regionSet, Map<String, Object> changes) {
            if (identifierSet) {
                identifier = newIdentifier;
            }
            if (regionSet) {
                region = newRegion;
            }
            // Changes are only merged in memory and logged here, while the Batch SDK sends the
            // user's data to its servers.
            attributes.putAll(changes);
            Log.d(TAG, "user " + identifier + " region " + region + " attributes " + attributes);
        }

        static synchronized Map<String, Object> getAttributes() {
            return Collections.unmodifiableMap(new HashMap<>(attributes));
        }
    }

    /** Collects changes to the user's data; nothing is kept until save(). */
    public static final class BatchUserDataEditor {
        private String identifier;
        private boolean identifierSet;
        private String region;
        private boolean regionSet;
        private final Map<String, Object> changes = new HashMap<>();

        BatchUserDataEditor() {
        }

        public BatchUserDataEditor setIdentifier(String identifier) {
            this.identifier = identifier;
            this.identifierSet = true;
            return this;
        }

        public BatchUserDataEditor setRegion(String region) {
            this.region = region;
            this.regionSet = true;
            return this;
        }

        public BatchUserDataEditor setAttribute(String key, String value) {
            changes.put(key, value);
            return this;
        }

        public BatchUserDataEditor setAttribute(String key, boolean value) {
            changes.put(key, value);
            return this;
        }

        public BatchUserDataEditor setAttribute(String key, Date value) {
            changes.put(key, value);
            return this;
        }

        public BatchUserDataEditor setAttribute(String key, double value) {
            changes.put(key, value);
            return this;
        }

        public BatchUserDataEditor setAttribute(String key, long value) {
            changes.put(key, value);
            return this;
        }

        public void save() {
            User.save(identifier, identifierSet, region, regionSet, changes);
        }
    }
}
