/*
 * Groups subscription switches, each false unless set, with a few non-boolean settings; as a data
 * class it gets value equality and copy() for changing one setting.
 */
package com.valrelor.android.models.appconfig.features

data class FeatureSubscription(
    val isEnable: Boolean = false,
    val isWordingDiscoverLikedMeEnable: Boolean = false,
    val isFirstStepEnable: Boolean = false,
    val isTabWhoRatedMeEnable: Boolean = false,
    val isSubscriptionInWalletEnable: Boolean = false,
    val isSubscriptionInProfileEnable: Boolean = false,
    val isDiscoverInVIPEnable: Boolean = false,
    val isFreeTrialEnable: Boolean = false,
    val newDesign: Boolean = false,
    val showEndOfSignup: Boolean = false,
    val intervalToDisplayFreeTrialInDays: Int = 3,
    val subscriptionFirst: Boolean = false,
    val subscriptionFirstLocation: List<String> = emptyList(),
    val refreshedDesign: Boolean = false,
    val refreshedDesignColor: DesignColor = DesignColor.PINK,
)
