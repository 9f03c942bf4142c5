package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope pour Warning Mail. */
@JsonClass(generateAdapter = true)
data class FeatureWarningMailEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "strategy") val strategy: String? = null,
    @Json(name = "delay_after_signup") val delayAfterSignup: Int? = null
)
