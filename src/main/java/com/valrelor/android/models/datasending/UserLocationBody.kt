package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

/**
 * Same lat, lon and forced keys as UserLocation, none optional.
 */
data class UserLocationBody(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lon") val lon: Double,
    @Json(name = "forced") val forced: Boolean,
)
