/*
 * Holds the quality_ratio of a profile rating, which is null when absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateProfileEnvelope(
    @Json(name = "quality_ratio")
    val qualityRatio: Float? = null
)
