package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so an absent blur_level stays null and callers must pick a
 * fallback.
 */
@JsonClass(generateAdapter = true)
data class FeatureChatRequestBlurEnvelope(
    // Is the feature ChatRequestBlur enabled or not
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "blur_level") val blurLevel: Float? = null
)
