/*
 * Holds four optional flags that stay null when their keys are missing, plus a "schedule" list of
 * DailyMatchCallToActionEnvelope entries that defaults to empty when the key is absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.valrelor.android.network.webservices.jsonmodels.DailyMatchCallToActionEnvelope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureCuratedUsersEnvelope(
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "tab_enabled")
    val tabEnabled: Boolean? = null,
    @Json(name = "schedule")
    val schedule: List<DailyMatchCallToActionEnvelope> = emptyList(),
    @Json(name = "show_history")
    val showHistory: Boolean? = null,
    @Json(name = "free_for_women")
    val freeForWomen: Boolean? = null
)
