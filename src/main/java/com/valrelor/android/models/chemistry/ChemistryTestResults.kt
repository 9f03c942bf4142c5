/*
 * Pairs a TestPersonality with a list of TestMatch entries; @Parcelize needs both types to be
 * parcelable.
 */
package com.valrelor.android.models.chemistry

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChemistryTestResults(
    @Json(name = "personality") val personality: TestPersonality,
    @Json(name = "matches") val matches: List<TestMatch>
) : Parcelable
