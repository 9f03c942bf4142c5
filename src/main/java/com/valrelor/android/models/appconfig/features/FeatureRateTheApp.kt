/*
 * Settings for a rate-the-app prompt, disabled by default: a display count, a wait in days after
 * each kind of answer, and a dialog type.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureRateTheApp(
    override val isEnable: Boolean = false,
    val numberRateToDisplay: Int = 23,
    val waitTimeAfterYesInDays: Int = 23,
    val waitTimeAfterNoInDays: Int = 12,
    val waitTimeAfterMaybeInDays: Int = 3,
    val dialogType: String = "rocket"
) : Feature()
