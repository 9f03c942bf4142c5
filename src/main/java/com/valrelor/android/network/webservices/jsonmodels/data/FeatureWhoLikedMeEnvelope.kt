/*
 * Holds three optional feature flags read from the JSON keys enabled, free_access_for_women and
 * hide_names, each left null when its key is absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureWhoLikedMeEnvelope(
        @Json(name = "enabled")
        val enabled: Boolean? = null,
        @Json(name = "free_access_for_women")
        val freeAccessForWoman: Boolean? = null,
        @Json(name = "hide_names")
        val hideNames: Boolean? = null
)
