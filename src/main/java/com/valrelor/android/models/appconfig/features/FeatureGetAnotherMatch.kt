/*
 * Feature whose two flags default off, while userActiveThresholdInMinutes defaults to 60.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureGetAnotherMatch(
        override val isEnable: Boolean = false,
        val isDisplayUserActiveEnable: Boolean = false,
        val userActiveThresholdInMinutes: Int = 60
) : Feature()
