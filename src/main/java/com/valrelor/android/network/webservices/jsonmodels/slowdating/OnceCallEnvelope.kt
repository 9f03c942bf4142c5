/*
 * Wraps a single OnceCall under the JSON key "call", which has no default.
 */
package com.valrelor.android.network.webservices.jsonmodels.slowdating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnceCallEnvelope(
    @Json(name = "call") val call: OnceCall
)
