/*
 * One answer choice for a question: an id plus its display text, read from JSON.
 */
package com.valrelor.android.models.chemistry

import com.squareup.moshi.Json

data class ChemistryTestAnswer(
    @Json(name = "id") val id: String,
    @Json(name = "answer") val answer: String
)
