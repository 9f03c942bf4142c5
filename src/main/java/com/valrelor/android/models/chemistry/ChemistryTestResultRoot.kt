/*
 * Wraps the results under a top-level result key and is Parcelable through @Parcelize.
 */
package com.valrelor.android.models.chemistry

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChemistryTestResultRoot(
    @Json(name = "result") val result: ChemistryTestResults
) : Parcelable
