/*
 * Match request body whose four fields all default to null, so callers set only those they need.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

/**
 * Age carries nullable bounds, and religion is a list of strings.
 */
data class MatchBody(
    @Json(name = "age") val age: Age? = null,
    @Json(name = "religion") val religion: List<String>? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "distance") val distance: Int? = null
)
