/*
 * Holds two optional flags read from the JSON keys enabled and display_tab, each null by default.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFirstStepSubscriptionEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "display_tab") val displayTab: Boolean? = null
)
