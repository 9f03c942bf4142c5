/*
 * Configuration for the ad rewards feature: disabled by default, with minDaysAfterSignup,
 * maxMsSpent and rewardsNeededForCrownInt thresholds.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureAdRewards(
    override val isEnable: Boolean = false,
    val minDaysAfterSignup: Int = 0,
    val maxMsSpent: Int = 1,
    val rewardsNeededForCrownInt: Int = 4
) : Feature()
