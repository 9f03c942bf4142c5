/*
 * Age bounds sent under JSON keys min and max.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

/**
 * Either bound may be null and defaults to null.
 */
data class Age(
    @Json(name = "min") val ageMin: Int? = null,
    @Json(name = "max") val ageMax: Int? = null
)
