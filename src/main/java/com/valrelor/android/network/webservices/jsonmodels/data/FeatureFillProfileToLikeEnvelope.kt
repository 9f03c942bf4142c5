/*
 * Describes a fill-profile feature from JSON: an enabled flag, a gender string and three integer
 * lists, each null when its key is absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFillProfileToLikeEnvelope(
  @Json(name = "enabled") val enabled: Boolean? = null,
  @Json(name = "gender") val gender: String? = null,
  @Json(name = "fill_profile") val fillProfile: List<Int>? = null,
  @Json(name = "fill_hobbies") val fillHobbies: List<Int>? = null,
  @Json(name = "fill_travels") val fillTravels: List<Int>? = null
)
