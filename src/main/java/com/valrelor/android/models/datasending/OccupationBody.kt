/*
 * Position and employer, each nullable and defaulting to null.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

data class OccupationBody(
    @Json(name = "position") val position: String? = null,
    @Json(name = "employer") val employer: String? = null
)
