/*
 * A plain holder for one notification's summary: a sender id, a name, the message text and the
 * notification id. It has no logic beyond getting and setting them.
 */
package com.valrelor.android.datamodel.notifications;

public class NotificationSummary {

    String senderId;
    String name;
    String message;
    String notificationId;

    /**
     * Leaves all four fields null.
     */
    public NotificationSummary() {
    }

    /**
     * Leaves senderId and name null, for summaries that carry only a message and an id.
     */
    public NotificationSummary(String message, String notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public NotificationSummary(String senderId, String name, String message, String notificationId) {
        this.senderId = senderId;
        this.name = name;
        this.message = message;
        this.notificationId = notificationId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
