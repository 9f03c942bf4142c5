/*
 * Carries the voucher feature flag from JSON; enabled stays null when the key is absent or null.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureVouchersEnvelope(
    @Json(name = "enabled") val enabled: Boolean? = null
)
