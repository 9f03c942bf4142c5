/*
 * Holds one review, decoded by Moshi, that the user wrote about someone else, tied to a match.
 * Every field may be absent from the JSON and then stays null.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json

/**
 * Note that lookRating is carried as a String while dateRating is an Int.
 */
data class ReviewGivenEnvelope(
    @Json(name = "id") val id: String? = null,
    @Json(name = "reviewer_id") val reviewerId: String? = null,
    @Json(name = "reviewed_id") val reviewedId: String? = null,
    @Json(name = "comment_visible") val commentVisible: Boolean? = null,
    @Json(name = "match_id") val matchId: String? = null,
    @Json(name = "liked_conversation") val likedConversation: Boolean? = null,
    @Json(name = "look_rating") val lookRating: String? = null,
    @Json(name = "date_rating") val dateRating: Int? = null,
    @Json(name = "comment") val comment: String? = null
)
