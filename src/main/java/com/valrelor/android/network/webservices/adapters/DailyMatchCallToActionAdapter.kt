/*
 * Converts a DailyMatchCallToActionEnvelope into the DailyMatchCallToAction model, filling missing
 * values with defaults.
 */
package com.valrelor.android.network.webservices.adapters

import com.valrelor.android.libs.calltoactions.CallToActionType
import com.valrelor.android.models.appconfig.DailyMatchCallToAction
import com.valrelor.android.network.webservices.jsonmodels.DailyMatchCallToActionEnvelope

import kotlin.jvm.JvmStatic

object DailyMatchCallToActionAdapter {

    /**
     * A missing name becomes CallToActionType.NONE, and a present one is mapped by
     * CallToActionType.fromTag. Missing start day, periodicity and max per day each become 0,
     * while manualSchedule is passed through as received.
     */
    @JvmStatic
    fun fromJson(dailyMatchCallToActionEnvelope: DailyMatchCallToActionEnvelope): DailyMatchCallToAction =
        DailyMatchCallToAction(
            dailyMatchCallToActionEnvelope.name?.let { CallToActionType.fromTag(it) } ?: CallToActionType.NONE,
            dailyMatchCallToActionEnvelope.manualSchedule,
            dailyMatchCallToActionEnvelope.autoScheduleStartDay ?: 0,
            dailyMatchCallToActionEnvelope.autoPeriodicity ?: 0,
            dailyMatchCallToActionEnvelope.maxPerDay ?: 0
        )
}
