/*
 * Models a list of users to rate plus state flags; when a key is absent, users defaults to an
 * empty list and every other field to null.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingEnvelope(
    @Json(name = "users")
    val users: List<UserRatingEnvelope> = listOf(),
    @Json(name = "base_url")
    val baseUrl: String? = null,
    @Json(name = "next_state")
    val nextState: String? = null,
    @Json(name = "chat_request_may_be_free")
    val chatRequestMayBeFree: Boolean? = null,
    @Json(name = "has_rated_today")
    val hasRatedToday: Boolean? = null
)
