/*
 * Holds a review summary decoded from JSON. Every property has a default, so a key absent from the
 * JSON becomes null or, for the two review lists, an empty list.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMeReviewsEnvelope(
  @Json(name = "look_rating") val lookRating: String? = null,
  @Json(name = "date_rating") val dateRating: Float? = null,
  @Json(name = "liked_conversation_percent") val likedConversationPercent: Int? = null,
  @Json(name = "total") val total: Int? = null,
  @Json(name = "list") val list: List<ReviewReceivedEnvelope> = emptyList(),
  @Json(name = "given_reviews") val givenReviews: List<ReviewGivenEnvelope> = emptyList(),
  @Json(name = "given_ratings_completion_percent") val givenRatingsCompletionPercent: Int? = null,
  @Json(name = "average_rating") val averageRating: Float? = null,
  @Json(name = "reviews_share_url") val reviewsShareUrl: String? = null,
  @Json(name = "reviews_share_message") val reviewsShareMessage: String? = null
)
