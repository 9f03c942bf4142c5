/*
 * Profile-rating settings that are enabled by default, with a minimum rating and a full-screen
 * flag.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureRateProfilesSetup(
    override val isEnable: Boolean = true,
    val minRatingForChatRequest: Int = 5,
    val isDesignFullScreenEnable: Boolean = false
) : Feature()
