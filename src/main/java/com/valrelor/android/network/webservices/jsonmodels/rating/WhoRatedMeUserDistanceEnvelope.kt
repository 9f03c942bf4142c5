/*
 * Wraps one optional km integer, which is null when absent or null in JSON.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhoRatedMeUserDistanceEnvelope(
        @Json(name = "km")
        val km: Int? = null)
