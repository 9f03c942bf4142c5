/*
 * Holds one optional enabled flag, which is null when JSON omits it.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureDefaultEnvelope(
  @Json(name = "enabled") val enabled: Boolean? = null
)
