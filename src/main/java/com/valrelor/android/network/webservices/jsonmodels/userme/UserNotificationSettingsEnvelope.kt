/*
 * Holds four notification sections, each defaulting to a freshly built envelope when it is not
 * given.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serialises this class through UserNotificationSettingsEnvelopeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UserNotificationSettingsEnvelope(
    @Json(name = "message") val message: NotificationMessageEnvelope = NotificationMessageEnvelope(),
    @Json(name = "connection") val connection: NotificationConnectionEnvelope = NotificationConnectionEnvelope(),
    @Json(name = "match") val match: NotificationMatchEnvelope = NotificationMatchEnvelope(),
    @Json(name = "typing") val typing: NotificationTypingEnvelope = NotificationTypingEnvelope()
)
