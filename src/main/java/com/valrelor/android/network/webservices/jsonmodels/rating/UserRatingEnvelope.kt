/*
 * Holds a rated user as read from the web service: the same profile fields as the chat-request
 * user, plus a chat request, its price and a personality result.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.valrelor.android.models.chemistry.TestPersonality
import com.valrelor.android.network.webservices.jsonmodels.commons.UserPictureEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so a missing key yields null, an empty picture list, or a
 * UserRatingChatRequestEnvelope built from its own defaults; Moshi generates the adapter from
 * these annotations.
 */
@JsonClass(generateAdapter = true)
data class UserRatingEnvelope(
        @Json(name = "id") val id: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "age") val age: Int? = null,
        @Json(name = "gender") val gender: String? = null,
        @Json(name = "distance_estimate") val distanceEstimate: String? = null,
        @Json(name = "distance_in_km") val distanceInKm: Int? = null,
        @Json(name = "pictures") val pictures: List<UserPictureEnvelope> = emptyList(),
        @Json(name = "chat_request") val chatRequest: UserRatingChatRequestEnvelope = UserRatingChatRequestEnvelope(),
        @Json(name = "chat_request_price") val chatRequestPrice: Int? = null,
        @Json(name = "personality") val personality: TestPersonality? = null)
