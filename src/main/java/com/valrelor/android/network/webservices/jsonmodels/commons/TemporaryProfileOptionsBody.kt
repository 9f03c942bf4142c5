/*
 * Wraps one TemporaryProfileOptionsEnvelope under JSON key temporary_profile_options, defaulting
 * to a newly constructed instance when the argument is omitted.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemporaryProfileOptionsBody(
    @Json(name = "temporary_profile_options") val temporaryProfileOptionsEnvelope: TemporaryProfileOptionsEnvelope =
        TemporaryProfileOptionsEnvelope()
)
