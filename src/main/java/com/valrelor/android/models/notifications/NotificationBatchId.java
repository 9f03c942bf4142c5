/*
 * An ORMLite table row that pairs a batch id with an action label and a flag marking that a sync
 * with the server is in progress. The two constants are the action strings the class defines for
 * notificationAction, though the field itself accepts any string.
 */
package com.valrelor.android.models.notifications;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class NotificationBatchId {

    public final static String NOTIFICATION_ACTION_VIEWED = "NOTIFICATION_ACTION_VIEWED";
    public final static String NOTIFICATION_ACTION_RECEIVED = "NOTIFICATION_ACTION_RECEIVED";

    /**
     * With generatedId, ORMLite assigns this key when the row is created; as a Long it can be null
     * until then.
     */
    @DatabaseField(generatedId = true)
    Long id;

    @DatabaseField
    String notificationAction;

    @DatabaseField
    String batchId;

    /**
     * New objects start with no sync in progress until the flag is set.
     */
    @DatabaseField
    boolean serverSyncInProgress = false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNotificationAction() {
        return notificationAction;
    }

    public void setNotificationAction(String notificationAction) {
        this.notificationAction = notificationAction;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public boolean isServerSyncInProgress() {
        return serverSyncInProgress;
    }

    public void setServerSyncInProgress(boolean serverSyncInProgress) {
        this.serverSyncInProgress = serverSyncInProgress;
    }

    /**
     * Lists all four fields, with the two strings in single quotes.
     */
    @Override
    public String toString() {
        return "NotificationBatchId{"
                + "id="
                + id
                + ", notificationAction='"
                + notificationAction
                + '\''
                + ", batchId='"
                + batchId
                + '\''
                + ", serverSyncInProgress="
                + serverSyncInProgress
                + '}';
    }
}
