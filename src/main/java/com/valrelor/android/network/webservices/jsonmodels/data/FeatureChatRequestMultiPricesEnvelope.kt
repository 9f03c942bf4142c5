/*
 * Holds one nullable flag read from the JSON key "enabled", which is null when the key is missing.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureChatRequestMultiPricesEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null
)
