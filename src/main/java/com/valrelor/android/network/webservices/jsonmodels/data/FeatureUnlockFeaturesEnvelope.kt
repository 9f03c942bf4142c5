package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlock features feature.
 */
@JsonClass(generateAdapter = true)
data class FeatureUnlockFeaturesEnvelope(
  @Json(name = "enabled") val enabled: Boolean? = null,
  @Json(name = "automatic_unlock") val automaticUnlock: Int? = null,
  @Json(name = "nb_items") val nbItems: Int? = null,
  @Json(name = "fill_your_profile") val fillYourProfile: Boolean? = null
)
