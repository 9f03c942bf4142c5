/*
 * Holds four Double scores read from the uppercase JSON keys A to D.
 */
package com.valrelor.android.models.chemistry

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dimension(
    @Json(name = "A") val a: Double,
    @Json(name = "B") val b: Double,
    @Json(name = "C") val c: Double,
    @Json(name = "D") val d: Double
) : Parcelable
