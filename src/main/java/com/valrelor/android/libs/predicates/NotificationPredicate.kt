/*
 * Treats any non-null Message as a chat message, and isNotChatMessage is its exact negation, so a
 * null message yields true there.
 */
package com.valrelor.android.libs.predicates

import com.valrelor.android.models.chat.Message
import kotlin.jvm.JvmStatic

@Suppress("unused")
object NotificationPredicate {
    @JvmStatic
    @JvmName("isNotChatMessage")
    fun isNotChatMessage(message: Message?): Boolean {
        return !isChatMessage(message)
    }

    @JvmStatic
    @JvmName("isChatMessage")
    fun isChatMessage(message: Message?): Boolean {
        return message != null
    }
}
