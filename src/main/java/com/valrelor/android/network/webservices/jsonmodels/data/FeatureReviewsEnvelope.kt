package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope pour les Reviews. */
@JsonClass(generateAdapter = true)
data class FeatureReviewsEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "show_tab") val showTab: Boolean? = null,
    @Json(name = "show_in_chat") val showInChat: Boolean? = null,
    @Json(name = "show_in_match") val showInMatch: Boolean? = null
)
