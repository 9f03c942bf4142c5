/*
 * Plain class, not a Feature, using enabled; only showFirstStep defaults true.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureLoveExperiment(
        val enabled: Boolean = false,
        val visibleInProfile: Boolean = false,
        val showEndOfSignup: Boolean = false,
        val showFirstStep: Boolean = true
)
