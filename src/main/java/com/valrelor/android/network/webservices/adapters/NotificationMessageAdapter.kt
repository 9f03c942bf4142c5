/*
 * Converts message notification settings both ways: fromJson builds NotificationMessage from the
 * email and app flags, and toJson rebuilds the envelope from isEmailEnable and isPushEnable.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.NotificationMessage
import com.valrelor.android.network.webservices.jsonmodels.userme.NotificationMessageEnvelope

object NotificationMessageAdapter {

    @JvmStatic
    fun fromJson(notificationMessageEnvelope: NotificationMessageEnvelope): NotificationMessage {
        return NotificationMessage(
                notificationMessageEnvelope.email,
                notificationMessageEnvelope.app
        )
    }

    /**
     * The argument order mirrors fromJson: the email flag first, then the push flag in the app
     * position.
     */
    @JvmStatic
    fun toJson(notificationMessage: NotificationMessage): NotificationMessageEnvelope {
        return NotificationMessageEnvelope(
                notificationMessage.isEmailEnable,
                notificationMessage.isPushEnable
        )
    }
}
