/*
 * Plain data holder for a daily-match call to action; every field has a default, so it can be
 * built with no arguments.
 */
package com.valrelor.android.models.appconfig

import com.valrelor.android.libs.calltoactions.CallToActionType

data class DailyMatchCallToAction(
        val type: CallToActionType = CallToActionType.INSTANT_MATCH,
        val manuelScheduleInDays: List<Int> = emptyList(),
        val autoScheduleStartAtInDays: Int = 0,
        val autoScheduleInDays: Int = 0,
        val maxPerDay: Int = 0
)
