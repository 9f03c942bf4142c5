/*
 * Holds one crown reward read from JSON: a count, a timestamp and a signature string, each null
 * when absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrownRewardEnvelope(
    @Json(name = "nb_crowns") val nbCrowns: Int? = null,
    @Json(name = "timestamp") val timestamp: Long? = null,
    @Json(name = "sign") val sign: String? = null
)
