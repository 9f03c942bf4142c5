/*
 * Holds video call feature settings read from JSON by its Moshi adapter. Every key is optional, so
 * an absent key takes the default declared here, such as 5 for messagesToActivate or an empty
 * emojis list, while enabled may stay null.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureVideoCallsEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "messages_to_activate") val messagesToActivate: Int = 5,
    @Json(name = "large_button") val largeButton: Boolean = false,
    @Json(name = "intro") val intro: Boolean = false,
    @Json(name = "emojis_enabled") val emojisEnabled: Boolean = false,
    @Json(name = "questions_enabled") val questionsEnabled: Boolean = false,
    @Json(name = "discover_enabled") val discoverEnabled: Boolean = false,
    @Json(name = "emojis") val emojis: List<String> = emptyList()
)
