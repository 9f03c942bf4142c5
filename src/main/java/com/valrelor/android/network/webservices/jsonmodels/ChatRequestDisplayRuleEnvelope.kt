/*
 * Moshi model of a chat-request display rule; each absent JSON key takes its declared default.
 */
package com.valrelor.android.network.webservices.jsonmodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRequestDisplayRuleEnvelope(
  @Json(name = "color") val color: String = "orange",
  @Json(name = "price") val price: Int = 2,
  @Json(name = "blurred") val blurred: Boolean = true
)
