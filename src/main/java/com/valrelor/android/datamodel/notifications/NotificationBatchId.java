/*
 * An ORMLite table row pairing a batch identifier with the notification action it was recorded
 * for, plus a flag telling whether a server sync of that row is under way. ORMLite reads and fills
 * the annotated fields directly, and the accessors and toString only expose them.
 */
package com.valrelor.android.datamodel.notifications;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class NotificationBatchId {

    /**
     * These are the two action values this class offers for notificationAction. The column is a
     * plain String, so nothing here limits it to them.
     */
    public static final String NOTIFICATION_ACTION_RECEIVED = "NOTIFICATION_ACTION_RECEIVED";
    public static final String NOTIFICATION_ACTION_VIEWED = "NOTIFICATION_ACTION_VIEWED";

    /**
     * The database generates this on insert, so it stays null on a new object until ORMLite stores
     * it.
     */
    @DatabaseField(generatedId = true)
    Long id;

    @DatabaseField
    String notificationAction;

    @DatabaseField
    String batchId;

    /**
     * New rows start with no sync under way.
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

    @Override
    public String toString() {
        return "NotificationBatchId{" +
                "id=" + id +
                ", notificationAction='" + notificationAction + '\'' +
                ", batchId='" + batchId + '\'' +
                ", serverSyncInProgress=" + serverSyncInProgress +
                '}';
    }
}
