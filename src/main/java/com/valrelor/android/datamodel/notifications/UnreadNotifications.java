/*
 * Wraps a list of NotificationSummary objects by reference. Changes made through the returned
 * list, or to a list passed in, are seen on both sides.
 */
package com.valrelor.android.datamodel.notifications;

import java.util.ArrayList;
import java.util.List;

public class UnreadNotifications {

    /**
     * Starts as an empty list, so the getter returns a list rather than null unless a null list is
     * later passed in.
     */
    List<NotificationSummary> notificationSummaryList = new ArrayList<>();

    public UnreadNotifications() {
    }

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
