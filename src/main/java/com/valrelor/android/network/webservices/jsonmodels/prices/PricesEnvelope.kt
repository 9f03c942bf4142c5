/*
 * Describes the prices response body as a Moshi-mapped data class. Each JSON key is tied to a
 * property by @Json, and every property is nullable with a null default, so absent keys still
 * decode.
 */
package com.valrelor.android.network.webservices.jsonmodels.prices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up PricesEnvelopeJsonAdapter for this class instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class PricesEnvelope(
    @Json(name = "credits") val credits: Map<String, Int>? = null,
    @Json(name = "plans") val plans: List<PlanEnvelope>? = null,
    @Json(name = "subscriptions") val subscriptions: List<SubscriptionEnvelope>? = null,
    @Json(name = "subscriptions_trials") val subscriptionsTrials: List<SubscriptionEnvelope>? = null,
    @Json(name = "google_trials") val googleTrials: List<SubscriptionEnvelope>? = null,
    @Json(name = "used_trial_plans") val usedTrialPlans: List<String>? = null,
    @Json(name = "discount_plans") val discountPlans: List<PlanEnvelope>? = null,
    @Json(name = "signup_trials") val signupTrials: List<SubscriptionEnvelope>? = null
)
