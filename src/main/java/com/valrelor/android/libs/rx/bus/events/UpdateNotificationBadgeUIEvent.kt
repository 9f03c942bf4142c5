/*
 * Marker type; only its implementors can go on the notification-badge bus.
 */
package com.valrelor.android.libs.rx.bus.events

interface UpdateNotificationBadgeUIEvent
