/*
 * Holds one nullable enabled flag from JSON, which defaults to null.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureNewDailyMatchEnvelope(
        @Json(name = "enabled") val enabled: Boolean? = null
)
