package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope pour la feature signup. */
@JsonClass(generateAdapter = true)
data class FeatureSignupEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "activate_face_detection") val activateFaceDetection: Boolean? = null
)
