/*
 * Pairs a key-to-text map of available prompts with a list of selected Prompt objects.
 */
package com.valrelor.android.v3.features.signup.signup.cookies

import com.valrelor.android.models.datasending.Prompt

data class PromptData(
    val available: HashMap<String, String>,
    val selected: ArrayList<Prompt>,
)
