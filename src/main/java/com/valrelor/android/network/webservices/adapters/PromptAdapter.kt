/*
 * Builds a Prompt from its envelope by setting id and response after construction, using an empty
 * string for either one when it is missing.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.models.Prompt
import com.valrelor.android.network.webservices.jsonmodels.commons.PromptEnvelope

object PromptAdapter {

    @JvmStatic
    fun fromJson(promptEnvelope: PromptEnvelope): Prompt {
        val prompt = Prompt()
        prompt.id = promptEnvelope.id ?: ""
        prompt.response = promptEnvelope.response ?: ""
        return prompt
    }
}
