/*
 * Holds the who-rated-me user list and an optional base URL; absent keys give an empty list and
 * null.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhoRatedMeEnvelope(
        @Json(name = "users")
        val users: List<WhoRatedMeUserEnvelope> = ArrayList(),
        @Json(name = "base_url")
        val baseUrl: String? = null)
