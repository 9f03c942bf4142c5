/*
 * Warning mail settings, off by default; the delay defaults to 120 seconds, two minutes.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureWarningMail(
        override val isEnable: Boolean = false,
        val strategyType: String = "3days",
        val delayAfterSignupInSeconds: Int = 120
) : Feature()
