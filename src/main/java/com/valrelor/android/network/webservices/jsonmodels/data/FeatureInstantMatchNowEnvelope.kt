/*
 * Holds two optional display flags read from show_animation and standard_text_button, both
 * defaulting to null.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureInstantMatchNowEnvelope(
    @Json(name = "show_animation") val showAnimation: Boolean? = null,
    @Json(name = "standard_text_button") val standardTextButton: Boolean? = null
)
