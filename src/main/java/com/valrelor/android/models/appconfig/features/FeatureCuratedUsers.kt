package com.valrelor.android.models.appconfig.features

import com.valrelor.android.models.appconfig.DailyMatchCallToAction

/**
 * Tab and history flags are independent of isEnable; by default history shows while the tab stays
 * hidden, and the schedule is empty.
 */
data class FeatureCuratedUsers(
    override val isEnable: Boolean = false,
    // indicate if the tab should be displayed
    val isTabEnabled: Boolean = false,
    // indicate if we should display the past profile
    val isShowHistory: Boolean = true,
    val isFreeForWomen: Boolean = false,
    val schedule: List<DailyMatchCallToAction> = emptyList()
) : Feature() {
}
