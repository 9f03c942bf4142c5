/*
 * Holds an off-by-default flag and an optional completion target, null unless given.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureStandaloneProfile(
    val enabled: Boolean = false,
    val profileCompletionToReach: Int? = null,
)
