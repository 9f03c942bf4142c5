package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope pour le setup AccountKit. */
@JsonClass(generateAdapter = true)
data class FeatureAccountKitSetupEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "blacklist") val blacklist: List<String> = emptyList()
)
