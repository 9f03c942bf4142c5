/*
 * Maps typing notification settings between envelope and model, pairing email with isEmailEnable
 * and app with isPushEnable in both directions.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.NotificationTyping
import com.valrelor.android.network.webservices.jsonmodels.userme.NotificationTypingEnvelope

object NotificationTypingAdapter {

    @JvmStatic
    fun fromJson(notificationTypingEnvelope: NotificationTypingEnvelope): NotificationTyping {
        return NotificationTyping(
                notificationTypingEnvelope.email,
                notificationTypingEnvelope.app
        )
    }

    /**
     * Keeps the same argument order as fromJson, so the push flag lands in the envelope's app
     * slot.
     */
    @JvmStatic
    fun toJson(notificationTyping: NotificationTyping): NotificationTypingEnvelope {
        return NotificationTypingEnvelope(
                notificationTyping.isEmailEnable,
                notificationTyping.isPushEnable
        )
    }
}
