/*
 * Holds onboarding settings from the backend. Any key missing from the JSON falls back to the
 * defaults declared here, which its adapter applies through the default-argument constructor.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureNewOnboardingEnvelope(
    /** `enabled` optional bool from backend. */
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "count_who_rated_me") val countWhoRatedMe: Int = 20,
    @Json(name = "gender") val gender: String = "b",
    @Json(name = "message") val message: String = "stars"
)
