/*
 * Pairs a match personality type with its list of personalities, read from JSON through Moshi.
 */
package com.valrelor.android.models.chemistry

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so both property types must be ones it can write to a
 * Parcel.
 */
@Parcelize
data class TestMatch(
        @Json(name = "type") val type: MatchPersonalityType,
        @Json(name = "personalities") val personalities: List<TestPersonality>) : Parcelable
