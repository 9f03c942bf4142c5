/*
 * Pairs a user with a token; missing JSON keys fall back to UserMeEnvelope() or an empty string.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserEnvelope(
    @Json(name = "user") val user: UserMeEnvelope = UserMeEnvelope(),
    @Json(name = "token") val token: String = ""
)
