/*
 * Pairs the Feature flag with separate call-to-action lists for men and women, both empty by
 * default.
 */
package com.valrelor.android.models.appconfig.features

import com.valrelor.android.models.appconfig.DailyMatchCallToAction

data class FeatureDailyMatchCallToAction(
    override val isEnable: Boolean = false,
    val callToActionsForMan: List<DailyMatchCallToAction> = emptyList(),
    val callToActionsForWoman: List<DailyMatchCallToAction> = emptyList()
) : Feature() {
}
