/*
 * Email and app switches shaped like the other notification envelopes, both defaulting to true.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMessageEnvelope(
    @Json(name = "email") val email: Boolean = true,
    @Json(name = "app") val app: Boolean = true
)
