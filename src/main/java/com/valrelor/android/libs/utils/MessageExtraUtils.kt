/*
 * Looks up a message extra by id, ignoring case. first throws NoSuchElementException when no extra
 * matches.
 */
package com.valrelor.android.libs.utils

import com.valrelor.android.models.appconfig.MessageExtra

object MessageExtraUtils {
    @JvmStatic
    fun getExtraById(messageExtras: List<MessageExtra>, id: String): MessageExtra {
        return messageExtras.first { it.id.equals(id, true) }
    }
}
