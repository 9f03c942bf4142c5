/*
 * Holds three JSON feature flags: enabled defaults to null, and instant_match_enabled and
 * who_rated_me_enabled default to false.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureNewHistoryEnvelope(
        @Json(name = "enabled") val enabled: Boolean? = null,
        @Json(name = "instant_match_enabled") val instantMatchEnabled: Boolean = false,
        @Json(name = "who_rated_me_enabled") val whoRatedMeEnabled: Boolean = false
)
