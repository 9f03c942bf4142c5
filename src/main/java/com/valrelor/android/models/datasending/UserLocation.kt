/*
 * Moshi-mapped coordinates with a forced flag; the constructor requires all three.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

data class UserLocation(
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lon")
    val lon: Double,
    @Json(name = "forced")
    val forced: Boolean,
)
