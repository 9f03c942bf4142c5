/*
 * One liked profile: the user's rating data, which defaults to an empty UserRatingEnvelope, plus
 * nullable given_rating, match_allowed and chat_request_price values.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteUserEnvelope(
    @Json(name = "user") val user: UserRatingEnvelope = UserRatingEnvelope(),
    @Json(name = "given_rating") val givenRating: Int? = null,
    @Json(name = "match_allowed") val matchAllowed: Boolean? = null,
    @Json(name = "chat_request_price") val chatRequestPrice: Int? = null
)
