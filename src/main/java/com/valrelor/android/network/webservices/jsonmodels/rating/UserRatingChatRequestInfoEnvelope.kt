/*
 * Moshi JSON model that wraps the user object of a rating chat request, which is empty by default.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRatingChatRequestInfoEnvelope(
    @Json(name = "user")
    val user: UserRatingChatRequestInfoUserEnvelope = UserRatingChatRequestInfoUserEnvelope()
)
