/*
 * Holds a test's question list as parsed by Moshi, defaulting to an empty mutable list when
 * absent.
 */
package com.valrelor.android.models.chemistry

import com.squareup.moshi.Json

data class ChemistryTest (
    @Json(name = "questions") val questions: MutableList<ChemistryTestQuestion> = mutableListOf()
)
