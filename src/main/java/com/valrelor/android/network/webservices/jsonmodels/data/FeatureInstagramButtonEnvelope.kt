package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope pour le bouton Instagram. */
@JsonClass(generateAdapter = true)
data class FeatureInstagramButtonEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null
)
