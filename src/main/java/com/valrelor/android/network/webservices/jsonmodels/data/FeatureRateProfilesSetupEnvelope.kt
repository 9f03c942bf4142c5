/*
 * Holds rate-profiles setup values from the backend; both keys are nullable with null defaults, so
 * a missing or null key leaves the property null.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureRateProfilesSetupEnvelope(
    /** `min_rating_for_cr`, may be null. */
    @Json(name = "min_rating_for_cr") val minRatingForCr: Int? = null,
    @Json(name = "design_full_screen_enable") val designFullScreenEnable: Boolean? = null
)
