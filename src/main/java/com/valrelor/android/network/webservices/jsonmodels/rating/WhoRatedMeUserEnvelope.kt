package com.valrelor.android.network.webservices.jsonmodels.rating

import com.valrelor.android.network.webservices.jsonmodels.userme.UserMeEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * Represents an envelop used when the user received ratings
 */
@JsonClass(generateAdapter = true)
data class WhoRatedMeUserEnvelope(@Json(name = "user") val user: UserMeEnvelope = UserMeEnvelope(),
                                  @Json(name = "rating_given") val ratingGiven: Int? = null,
                                  @Json(name = "display_buttons") val displayButtons: Boolean? = null,
                                  @Json(name = "distance") val distance: WhoRatedMeUserDistanceEnvelope? = WhoRatedMeUserDistanceEnvelope(),
                                  @Json(name = "chat_request_price") val chatRequestPrice: Int? = 0,
                                  @Json(name = "liked_at") val likedAt: Long,
                                  @Json(name = "chemistry") val chemistry: Boolean? = false
)
