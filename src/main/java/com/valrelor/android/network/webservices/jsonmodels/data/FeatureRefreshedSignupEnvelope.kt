/*
 * Holds the refreshed signup feature settings, read from JSON keys whose names differ from the
 * property names. Every property has a non-null default, which applies to any key that is absent
 * from the JSON.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureRefreshedSignupEnvelope(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "mandatory_steps")
    val mandatoryStep: List<String> = emptyList(),
    @Json(name = "nb_required_pictures")
    val nbRequiredPictures: Int = 1,
    @Json(name = "paywall")
    val paywall: String = "disabled",
    @Json(name = "videos_on_first_screen")
    val videoOnFirstScreen: Boolean = false,
    @Json(name = "paywall_enabled_for")
    val payWallEnabledFor: String = "m"
)
