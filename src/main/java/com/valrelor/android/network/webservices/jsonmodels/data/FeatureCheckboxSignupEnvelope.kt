/*
 * Holds the JSON object's optional "enabled" flag, which stays null when the key is missing.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureCheckboxSignupEnvelope(
    @Json(name = "enabled")
    val enabled: Boolean? = null
)
