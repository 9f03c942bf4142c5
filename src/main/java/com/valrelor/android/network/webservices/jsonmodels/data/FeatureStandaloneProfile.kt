/*
 * Holds a standalone profile feature toggle and a completion target. Both fields default to null,
 * so any key missing from the JSON reads as null.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureStandaloneProfile(
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "profile_completion_to_reach")
    val profileCompletionToReach: Int? = null
)
