/*
 * Describes one subscription entry, the element type of the four subscription lists in
 * PricesEnvelope. All fields are nullable and default to null, so an entry missing any key still
 * decodes.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * duration_trial keeps the JSON key's snake_case spelling as its Kotlin property name.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionEnvelope(
    @Json(name = "name") val name: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "duration_trial") val duration_trial: Int? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "best_value") val bestValue: Boolean? = null,
    @Json(name = "most_popular") val mostPopular: Boolean? = null,
    @Json(name = "target") val target: Boolean? = null,
    @Json(name = "crowns") val crowns: Int? = null
)
