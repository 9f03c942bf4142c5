/*
 * Collects answers as string pairs in a mutable map, written under the answers key.
 */
package com.valrelor.android.models.chemistry

import com.squareup.moshi.Json

data class ChemistryTestUserAnswers(
    @Json(name ="answers") val chemistryTest: MutableMap<String, String> = HashMap()
)
