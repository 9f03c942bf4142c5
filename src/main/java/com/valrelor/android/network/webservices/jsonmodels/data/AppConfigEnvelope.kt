/*
 * Declares the Kotlin shape of the app configuration JSON, which Moshi decodes into one immutable
 * data class. Most fields are string-to-string maps for the profile and report choices, alongside
 * picture limits, version and support values, message extras and feature flags. Callers read the
 * decoded object's fields and hold no other state here.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.models.appconfig.HobbiesGroups
import com.valrelor.android.network.webservices.jsonmodels.commons.TemporaryProfileOptionsEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. A missing key for a field with a default keeps
 * that default, so the maps fall back to empty maps. Missing non-null fields without defaults fail
 * decoding, such as limitPictures, the minimum-picture counts, androidVersion and messageExtras.
 * The nullable fields without defaults become null when their keys are missing.
 */
@JsonClass(generateAdapter = true)
data class AppConfigEnvelope(
  @Json(name = "ethnicities") val ethnicities: Map<String, String> = emptyMap(),
  @Json(name = "religions") val religions: Map<String, String> = emptyMap(),
  @Json(name = "languages") val languages: Map<String, String> = emptyMap(),
  @Json(name = "schools") val schools: Map<String, String> = emptyMap(),
  @Json(name = "report_reasons") val reportReasons: Map<String, String> = emptyMap(),
  @Json(name = "disable_reasons") val disableReasons: Map<String, String> = emptyMap(),
  @Json(name = "politics") val politics: Map<String, String> = emptyMap(),
  @Json(name = "kids") val kids: Map<String, String> = emptyMap(),
  @Json(name = "drinking") val drinking: Map<String, String> = emptyMap(),
  @Json(name = "smoking") val smoking: Map<String, String> = emptyMap(),
  @Json(name = "hobbies") val hobbies: Map<String, String> = emptyMap(),
  @Json(name = "prompts") val prompts: Map<String, String> = emptyMap(),
  @Json(name = "hobbies_groups") val hobbiesGroups: HobbiesGroups?,
  @Json(name = "hash") val hash: String?,
  @Json(name = "limit_pictures") val limitPictures: Int,
  @Json(name = "min_pictures_m") val minPicturesMan: Int,
  @Json(name = "min_pictures_w") val minPicturesWoman: Int,
  @Json(name = "android_version") val androidVersion: Int,
  @Json(name = "support_key") val supportKey: String?,
  @Json(name = "base_url") val baseUrl: String?,
  @Json(name = "temporary_profile_options")
  val temporaryProfileOptions: TemporaryProfileOptionsEnvelope = TemporaryProfileOptionsEnvelope(),
  @Json(name = "message_extras") val messageExtras: List<MessageExtraEnvelope>,
  @Json(name = "vip_subscriptions_enabled") val isVipSubscriptionsEnabled: Boolean? = null,
  @Json(name = "vip_liked_me_discover_now") val isVipLikedMeDiscoverNow: Boolean? = null,
  @Json(name = "chat_request_ttl") val chatRequestTtl: Int? = null,
  @Json(name = "features") val features: FeaturesEnvelope = FeaturesEnvelope(),
)
