/*
 * Onboarding settings that are disabled by default, with a tutorial count, gender code and
 * message.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureNewOnboarding(
    override val isEnable: Boolean = false,
    val whoRatedMeTutorialCount: Int = 20,
    val gender: String = "b",
    val message: String = "stars"
) : Feature()
