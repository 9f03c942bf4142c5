/*
 * Holds one personality's descriptive text fields and optional dimensions, read from JSON keys of
 * the same names.
 */
package com.valrelor.android.models.chemistry

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Only dimensions has a default of null, so it is the one field that may be left out; every other
 * field is a required non-null String.
 */
@Parcelize
data class TestPersonality(
    @Json(name = "code") val code: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "difficulties") val difficulties: String,
    @Json(name = "name") val name: String,
    @Json(name = "dimensions") val dimensions: Dimension? = null
) : Parcelable
