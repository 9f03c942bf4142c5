/*
 * Pairs a prompt id with its text, both required non-null strings.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

data class Prompt(
    @Json(name = "prompt_id") val promptId: String,
    @Json(name = "prompt") val prompt: String
)
