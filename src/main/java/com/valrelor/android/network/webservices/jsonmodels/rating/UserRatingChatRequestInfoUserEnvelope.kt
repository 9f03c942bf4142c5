/*
 * Moshi JSON model of the rated user's profile: id, first name, age, gender, distance fields and
 * pictures.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.valrelor.android.network.webservices.jsonmodels.commons.UserPictureEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so any key may be absent; pictures is non-null and defaults to an
 * empty list.
 */
@JsonClass(generateAdapter = true)
data class UserRatingChatRequestInfoUserEnvelope(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "age")
    val age: Int? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "distance_estimate")
    val distanceEstimate: String? = null,
    @Json(name = "distance_in_km")
    val distanceInKm: Int? = null,
    @Json(name = "pictures")
    val pictures: List<UserPictureEnvelope> = emptyList()
)
