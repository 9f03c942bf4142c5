/*
 * School type and name, both required, sent under snake_case JSON keys.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

data class EducationBody(
    @Json(name = "school_type") val schoolType: String,
    @Json(name = "school_name") val schoolName: String
)
