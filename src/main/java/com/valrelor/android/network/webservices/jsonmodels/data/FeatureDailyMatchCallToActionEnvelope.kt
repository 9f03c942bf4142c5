/*
 * Holds an optional "enabled" flag and two lists of DailyMatchCallToActionEnvelope under separate
 * JSON keys for men and women, and each list defaults to empty when its key is missing.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.network.webservices.jsonmodels.DailyMatchCallToActionEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureDailyMatchCallToActionEnvelope(
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "call_to_actions_men")
    val callToActionsMen: List<DailyMatchCallToActionEnvelope> = emptyList(),
    @Json(name = "call_to_actions_women")
    val callToActionsWomen: List<DailyMatchCallToActionEnvelope> = emptyList()
)
