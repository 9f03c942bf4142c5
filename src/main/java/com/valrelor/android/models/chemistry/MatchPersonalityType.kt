/*
 * Pairs a PersonalityType code with a display title, and is Parcelable through @Parcelize.
 */
package com.valrelor.android.models.chemistry

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchPersonalityType(
    @Json(name = "code") val code: PersonalityType,
    @Json(name = "title") val title: String
) : Parcelable
