package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Subscription trial feature.
 */
@JsonClass(generateAdapter = true)
data class FeatureSubscriptionTrialEnvelope(
  @Json(name = "enabled") val enabled: Boolean? = null,
  @Json(name = "interval_display") val intervalDisplay: Int? = null,
  @Json(name = "show_end_of_signup") val showEndOfSignup: Boolean? = null
)
