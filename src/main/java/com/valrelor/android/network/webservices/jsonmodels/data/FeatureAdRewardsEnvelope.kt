package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Envelope pour Ad Rewards. */
@JsonClass(generateAdapter = true)
data class FeatureAdRewardsEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "min_days_after_signup") val minDaysAfterSignup: Int? = null,
    @Json(name = "max_ms_spent") val maxMsSpent: Int? = null,
    @Json(name = "rewards_needed_for_crown") val rewardsNeedForCrown: Int? = null
)
