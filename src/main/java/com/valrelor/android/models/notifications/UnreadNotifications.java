/*
 * Wraps a list of NotificationSummary objects, starting as an empty ArrayList so the getter gives
 * a non-null list unless null is passed to the constructor or setter or set by the JSON mapper.
 */
package com.valrelor.android.models.notifications;

import java.util.ArrayList;
import java.util.List;

public class UnreadNotifications {

    List<NotificationSummary> notificationSummaryList = new ArrayList<>();

    public UnreadNotifications() {}

    /**
     * The given list is stored as is, so later changes by the caller show up here.
     */
    public UnreadNotifications(List<NotificationSummary> notificationSummaryList) {
        this.notificationSummaryList = notificationSummaryList;
    }

    public List<NotificationSummary> getNotificationSummaryList() {
        return notificationSummaryList;
    }

    public void setNotificationSummaryList(List<NotificationSummary> notificationSummaryList) {
        this.notificationSummaryList = notificationSummaryList;
    }
}
