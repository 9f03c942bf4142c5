/*
 * Moves match notification settings between the envelope and the NotificationMatch model, pairing
 * the envelope's email and app flags with isEmailEnable and isPushEnable.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.NotificationMatch
import com.valrelor.android.network.webservices.jsonmodels.userme.NotificationMatchEnvelope

object NotificationMatchAdapter {

    @JvmStatic
    fun fromJson(notificationMatchEnvelope: NotificationMatchEnvelope): NotificationMatch {
        return NotificationMatch(
                notificationMatchEnvelope.email,
                notificationMatchEnvelope.app
        )
    }

    /**
     * Writes the push flag into the position that fromJson reads as app, keeping both directions
     * in step.
     */
    @JvmStatic
    fun toJson(notificationMatch: NotificationMatch): NotificationMatchEnvelope {
        return NotificationMatchEnvelope(
                notificationMatch.isEmailEnable,
                notificationMatch.isPushEnable
        )
    }
}
