/*
 * Describes the decoded JSON payload for the current user, combining nested user and
 * notification-settings envelopes with account flags, counters and a URL.
 */
package com.valrelor.android.network.webservices.jsonmodels.userme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses each default when its key is missing, so an empty object decodes
 * to false, zero, empty strings and default nested envelopes; only passedReason may hold an
 * explicit null.
 */
@JsonClass(generateAdapter = true)
data class UserMeResultEnvelope(
  @Json(name = "user") val user: UserMeEnvelope = UserMeEnvelope(),
  @Json(name = "notifications") val notifications: UserNotificationSettingsEnvelope = UserNotificationSettingsEnvelope(),
  @Json(name = "will_be_matched") val willBeMatched: Boolean = false,
  @Json(name = "pending_validation") val pendingValidation: Boolean = false,
  @Json(name = "passed_reason") val passedReason: String? = null,
  @Json(name = "is_fb_processing") val isFbProcessing: Boolean = false,
  @Json(name = "has_rated_today") val hasRatedToday: Boolean = false,
  @Json(name = "quality_ratio") val qualityRatio: Float = 0f,
  @Json(name = "ms_level") val msLevel: Int = 0,
  @Json(name = "vip_subscriber") val vipSubscriber: Boolean = false,
  @Json(name = "base_url") val baseUrl: String = "",
  @Json(name = "next_vip_match_at") val nextVipMatchAt: Long = 0
)
