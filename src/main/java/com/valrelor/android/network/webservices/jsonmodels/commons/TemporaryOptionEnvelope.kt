/*
 * Holds one option as four optional strings read from JSON keys id, name, text and picture_url,
 * each defaulting to null.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemporaryOptionEnvelope(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "picture_url") val pictureUrl: String? = null
)
