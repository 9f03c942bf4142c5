/*
 * Holds ad-related settings decoded from JSON by Moshi, mapping snake_case keys to camelCase
 * properties. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureMoPubAdsEnvelope(
    @param:Json(name = "enabled")
    val enabled: Boolean? = null,
    @param:Json(name = "min_days_after_signup")
    val minDaysAfterSignup: Int? = null,
    @param:Json(name = "max_ms_spent")
    val maxMsSpent: Int? = null,
    @param:Json(name = "men")
    val men: Boolean? = null,
    @param:Json(name = "women")
    val women: Boolean? = null,
    @param:Json(name = "rewards_on_women")
    val rewardsOnWomen: Boolean? = null,
    @param:Json(name = "min_age")
    val minAge: Int? = null,
    @param:Json(name = "max_age")
    val maxAge: Int? = null,
    @param:Json(name = "visible_ads")
    val ads: List<String>? = null,
    @param:Json(name = "rating_period")
    val ratingPeriod: Int? = null,
    @param:Json(name = "rewards_min_days_after_signup")
    val rewardsMinDaysAfterSignup: Int? = null,
    @param:Json(name = "rewards_max_ms_spent")
    val rewardsMaxMsSpent: Int? = null,
    @param:Json(name = "rewards_needed_for_crown")
    val rewardsNeedForCrown: Int? = null
  )
