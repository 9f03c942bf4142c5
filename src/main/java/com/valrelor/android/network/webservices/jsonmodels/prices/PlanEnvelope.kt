/*
 * Holds one price plan read from JSON: name, credit, caption, display name and duration, all
 * nullable and defaulting to null.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanEnvelope(
    @Json(name = "name") val name: String? = null,
    @Json(name = "credit") val credit: Int? = null,
    @Json(name = "caption") val caption: String? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "duration") val duration: Int? = null
)
