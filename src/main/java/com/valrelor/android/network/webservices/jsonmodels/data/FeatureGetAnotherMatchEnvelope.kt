/*
 * Holds optional settings from the keys enabled, display_active and active_threshold, each null
 * when the constructor default applies.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureGetAnotherMatchEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "display_active") val displayActive: Boolean? = null,
    @Json(name = "active_threshold") val activeThreshold: Int? = null
)
