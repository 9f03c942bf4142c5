/*
 * Moshi JSON model for a rating chat request: an optional show_modale flag and a nested info
 * object that defaults to empty.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRatingChatRequestEnvelope(
    @Json(name = "show_modale")
    val showModale: Boolean? = null,
    @Json(name = "info")
    val info: UserRatingChatRequestInfoEnvelope = UserRatingChatRequestInfoEnvelope()
)
