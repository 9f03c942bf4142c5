package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null "enabled" becomes null, not false, so callers decide the fallback.
 */
@JsonClass(generateAdapter = true)
data class FeatureCharmEnvelop(
    // Is the feature Charm enabled or not
    @Json(name = "enabled") val enabled: Boolean? = null
)
