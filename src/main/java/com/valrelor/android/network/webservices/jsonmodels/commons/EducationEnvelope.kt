/*
 * Holds a school type and name, both nullable and null when absent.
 */
package com.valrelor.android.network.webservices.jsonmodels.commons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationEnvelope(
    @Json(name = "school_type") val schoolType: String? = null,
    @Json(name = "school_name") val schoolName: String? = null
)
