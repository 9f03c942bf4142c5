/*
 * Moshi-mapped body carrying an optional match object and optional email.
 */
package com.valrelor.android.models.datasending

import com.squareup.moshi.Json

data class UpdateSettingsBody(
    @Json(name = "match") val match: MatchBody? = null,
    @Json(name = "email") val email: String? = null,
)
