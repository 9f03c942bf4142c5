/*
 * Data-less event for the notification-badge bus, recognised by its class.
 */
package com.valrelor.android.libs.rx.bus.events

class UpdateRatingNotificationUIEvent : UpdateNotificationBadgeUIEvent
