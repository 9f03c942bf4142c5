/*
 * Pairs a push message with a priority number, where priority is 100 unless a constructor or
 * setter gives another value.
 */
package com.valrelor.android.models.notifications;

import com.valrelor.android.models.chat.Message;

public class NotificationSummary {

    /**
     * The no-arg and one-arg constructors keep this default, and JSON parsing only replaces it
     * when the priority key is present.
     */
    int priority = 100;
    Message pushMessage;

    public NotificationSummary() {}

    public NotificationSummary(Message pushMessage) {
        this.pushMessage = pushMessage;
    }

    public NotificationSummary(int priority, Message pushMessage) {
        this.priority = priority;
        this.pushMessage = pushMessage;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Message getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(Message pushMessage) {
        this.pushMessage = pushMessage;
    }

    @Override
    public String toString() {
        // The message part uses pushMessage's own toString, or "null" when none is set.
        return "NotificationSummary{"
                + "priority="
                + priority
                + ", pushMessage="
                + pushMessage
                + '}';
    }
}
