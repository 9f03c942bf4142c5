/*
 * Holds an optional employer and position; each string defaults to null when its JSON key is
 * absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserOccupationEnvelope(
  @Json(name = "employer")
  public val employer: String? = null,
  @Json(name = "position")
  public val position: String? = null
)
