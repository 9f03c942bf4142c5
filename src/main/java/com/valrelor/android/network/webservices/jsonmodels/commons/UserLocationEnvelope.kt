/*
 * Holds an optional longitude and latitude; each stays null when missing or null in the JSON.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserLocationEnvelope(
  @Json(name = "lon")
  public val lon: Double? = null,
  @Json(name = "lat")
  public val lat: Double? = null
)
