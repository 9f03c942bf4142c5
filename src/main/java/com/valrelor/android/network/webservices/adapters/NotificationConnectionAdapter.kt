/*
 * Converts connection notification settings between envelope and model in both directions:
 * fromJson reads the email and app flags, and toJson writes them back from isEmailEnable and
 * isPushEnable.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.NotificationConnection
import com.valrelor.android.network.webservices.jsonmodels.userme.NotificationConnectionEnvelope

object NotificationConnectionAdapter {

    @JvmStatic
    fun fromJson(notificationConnectionEnvelope: NotificationConnectionEnvelope): NotificationConnection {
        return NotificationConnection(
                notificationConnectionEnvelope.email,
                notificationConnectionEnvelope.app
        )
    }

    /**
     * The envelope's second argument takes isPushEnable, matching the app value that fromJson
     * reads.
     */
    @JvmStatic
    fun toJson(notificationConnection: NotificationConnection): NotificationConnectionEnvelope {
        return NotificationConnectionEnvelope(
                notificationConnection.isEmailEnable,
                notificationConnection.isPushEnable
        )
    }
}
