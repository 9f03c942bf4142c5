/*
 * Copies the color, price and blurred flag of a ChatRequestDisplayRuleEnvelope into a
 * ChatRequestDisplayRule.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.appconfig.ChatRequestDisplayRule
import com.valrelor.android.network.webservices.jsonmodels.ChatRequestDisplayRuleEnvelope

import kotlin.jvm.JvmStatic

object ChatRequestDisplayRuleAdapter {

    /**
     * Fields are passed straight through, with no defaults.
     */
    @JvmStatic
    fun fromJson(chatRequestDisplayRuleEnvelope: ChatRequestDisplayRuleEnvelope): ChatRequestDisplayRule =
        ChatRequestDisplayRule(
            chatRequestDisplayRuleEnvelope.color,
            chatRequestDisplayRuleEnvelope.price,
            chatRequestDisplayRuleEnvelope.blurred
        )
}
