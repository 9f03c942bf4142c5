/*
 * Signup feature switch; overrides the base isEnable flag, defaulting to false.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureSignup(
        override val isEnable: Boolean = false
) : Feature()
