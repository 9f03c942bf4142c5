/*
 * Extracts the message extras from the app configuration envelope and maps each entry, field by
 * field, into a MessageExtra model.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.appconfig.MessageExtra
import com.valrelor.android.network.webservices.jsonmodels.data.AppConfigEnvelope
import com.valrelor.android.network.webservices.jsonmodels.data.MessageExtraEnvelope

object MessageExtrasAdapter {

    @JvmStatic
    fun fromJson(appConfigEnvelope: AppConfigEnvelope): List<MessageExtra> {
        // An empty list yields emptyList(); a non-empty one keeps its order, so extras [a, b] map
        // to [MessageExtra(a), MessageExtra(b)].
        return if (appConfigEnvelope.messageExtras.isNotEmpty()) {
            appConfigEnvelope.messageExtras.map { messageExtraFromJson(it) }
        } else {
            emptyList()
        }
    }

    private fun messageExtraFromJson(messageExtraEnvelope: MessageExtraEnvelope): MessageExtra {
        // Copies all six fields as they are, with no defaults for missing values.
        return MessageExtra(
                messageExtraEnvelope.id,
                messageExtraEnvelope.active,
                messageExtraEnvelope.name,
                messageExtraEnvelope.price,
                messageExtraEnvelope.pictureUrl,
                messageExtraEnvelope.increase
        )
    }
}
