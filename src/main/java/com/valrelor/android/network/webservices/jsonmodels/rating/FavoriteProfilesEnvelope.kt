/*
 * Holds the favorite-profiles response: a list of liked user entries, which is empty when absent,
 * and an optional base URL.
 */
package com.valrelor.android.network.webservices.jsonmodels.rating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteProfilesEnvelope(
  @Json(name = "likes") val likes: List<FavoriteUserEnvelope> = emptyList(),
  @Json(name = "base_url") val baseUrl: String? = null
)
