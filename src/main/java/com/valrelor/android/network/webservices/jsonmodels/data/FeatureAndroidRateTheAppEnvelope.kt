package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so a missing key and an explicit JSON null both end
 * up as null; callers must supply their own fallback.
 */
@JsonClass(generateAdapter = true)
data class FeatureAndroidRateTheAppEnvelope(
        // Is the feature RateTheApp enabled or not
        @Json(name = "enabled") val enabled: Boolean? = null,
        @Json(name = "nb_rate_to_display") val nbRateToDisplay: Int? = null,
        // Wait time after clicking on "Yes".
        @Json(name = "wait_time_after_yes") val waitTimeAfterYes: Int? = null,
        // Wait time after clicking on "No".
        @Json(name = "wait_time_after_no") val waitTimeAfterNo: Int? = null,
        // Wait time after clicking on "Maybe later".
        @Json(name = "wait_time_after_maybe") val waitTimeAfterMaybe: Int? = null,
        // The type of dialog to show to the user
        @Json(name = "dialog_type") val dialogType: String? = null
)
