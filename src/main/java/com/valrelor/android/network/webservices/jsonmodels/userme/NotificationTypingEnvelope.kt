/*
 * Two boolean flags mapped to JSON "email" and "app"; a key missing when decoded becomes true.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificationTypingEnvelope(
  @Json(name = "email")
  public val email: Boolean = true,
  @Json(name = "app")
  public val app: Boolean = true
)
