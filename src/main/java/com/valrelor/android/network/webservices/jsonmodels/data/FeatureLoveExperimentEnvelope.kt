/*
 * Holds four boolean feature flags read from and written to JSON by Moshi.
 */
package com.valrelor.android.network.webservices.jsonmodels.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is missing, its flag is false, except showFirstStep, which becomes true. The
 * generated adapter applies these defaults through the mask it builds.
 */
@JsonClass(generateAdapter = true)
data class FeatureLoveExperimentEnvelope(
    @param:Json(name = "enabled")
    val enabled: Boolean = false,
    @param:Json(name = "visible_in_profile")
    val visibleInProfile: Boolean = false,
    @param:Json(name = "show_end_of_signup")
    val showEndOfSignup: Boolean = false,
    @param:Json(name = "show_first_step")
    val showFirstStep: Boolean = true
)
