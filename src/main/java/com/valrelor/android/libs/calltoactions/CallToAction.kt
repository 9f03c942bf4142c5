/*
 * Chooses which daily-match call to action, if any, to show the current user. getTypeToDisplay
 * takes the man's or woman's list from the Features config. It then checks the user's account age
 * in days against each entry's manual day list first and its auto schedule second. The first entry
 * matching the chosen schedule is returned only if its display state in the EventStoreType allows
 * another showing today. Otherwise the result is NONE. Ages and day comparisons use the device's
 * current time through Joda-Time.
 */
package com.valrelor.android.libs.calltoactions

import com.valrelor.android.libs.EventStoreType
import com.valrelor.android.libs.predicates.GenderPredicate
import com.valrelor.android.models.UserMe
import com.valrelor.android.models.appconfig.DailyMatchCallToAction
import com.valrelor.android.models.appconfig.Features
import com.valrelor.android.models.appconfig.features.FeatureDailyMatchCallToAction
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object CallToAction {
    @JvmStatic
    fun getTypeToDisplay(features: Features, eventStore:EventStoreType, userMe: UserMe): CallToActionType {

        val featureCtas = features.featureDailyMatchCallToAction
        val ctas = getListByGender(featureCtas, userMe)
        // An empty list for the user's gender returns NONE without computing the account age.
        return if (ctas.isNotEmpty()) {
            getCallToActionType(ctas, eventStore, userMe)
        } else {
            CallToActionType.NONE
        }
    }

    private fun getListByGender(
        featureCtas: FeatureDailyMatchCallToAction,
        userMe: UserMe
    ): List<DailyMatchCallToAction> = if (GenderPredicate.isAMan(userMe)) featureCtas.callToActionsForMan else featureCtas.callToActionsForWoman

    private fun getCallToActionType(
        dailyMatchCallToActions: List<DailyMatchCallToAction>,
        eventStore:EventStoreType,
        userMe: UserMe
    ): CallToActionType =
        when {
            // The manual schedule takes precedence: once any entry lists today's age, the auto
            // schedule is never consulted, even if the manual result turns out to be NONE.
            isInManualSchedule(dailyMatchCallToActions, userMe) -> getTypeInManualSchedule(dailyMatchCallToActions, eventStore, getAccountAgeInDays(userMe))
            isInAutoSchedule(dailyMatchCallToActions, userMe) -> getTypeInAutoSchedule(dailyMatchCallToActions, eventStore, getAccountAgeInDays(userMe))
            else -> CallToActionType.NONE
        }

    private fun isInManualSchedule(dailyMatchCallToActions: List<DailyMatchCallToAction>, userMe: UserMe) =
        dailyMatchCallToActions.any {
            it.manuelScheduleInDays.contains(
                getAccountAgeInDays(
                    userMe
                )
            )
        }

    private fun isInAutoSchedule(dailyMatchCallToActions: List<DailyMatchCallToAction>, userMe: UserMe) =
        dailyMatchCallToActions.any {
            // This only asks whether some auto schedule has started. The repeat interval is
            // checked later in getTypeInAutoSchedule, so this can be true while that returns NONE.
            it.autoScheduleStartAtInDays in 1..getAccountAgeInDays(userMe)
        }

    private fun getTypeInManualSchedule(
        dailyMatchCallToActions: List<DailyMatchCallToAction>,
        eventStore:EventStoreType,
        accountAgeInDays: Int
    ) =
        dailyMatchCallToActions.filter {
            it.manuelScheduleInDays.contains(
                accountAgeInDays
            )
        }.let { filteredCallToActions ->
            if (filteredCallToActions.isNotEmpty() && isAllowToBeDisplayByActionState(filteredCallToActions.first(), eventStore)) {
                filteredCallToActions.first().type
            } else {
                CallToActionType.NONE
            }
        }

    private fun getTypeInAutoSchedule(
        dailyMatchCallToActions: List<DailyMatchCallToAction>,
        eventStore:EventStoreType,
        accountAgeInDays: Int
    ) =
        dailyMatchCallToActions.filter {
            // Matches the start day and every autoScheduleInDays after it: start 3 with interval 2
            // gives ages 3, 5 and 7, while age 4 leaves remainder 1. A start of 0 or less never
            // matches because the range begins at 1. An interval of 0 throws on the modulo.
            it.autoScheduleStartAtInDays in 1..accountAgeInDays && (accountAgeInDays - it.autoScheduleStartAtInDays) % it.autoScheduleInDays == 0
        }.let { filteredCallToActions ->
            if (filteredCallToActions.isNotEmpty() && isAllowToBeDisplayByActionState(filteredCallToActions.first(), eventStore)) {
                filteredCallToActions.first().type
            } else {
                CallToActionType.NONE
            }
        }

    private fun getAccountAgeInDays(userMe: UserMe): Int {
        val now = DateTime.now().millis/1000
        val diff = now - userMe.signupFinishedAtInSeconds

        // Rounds to the nearest whole day. 129600 seconds is 1.5 days and rounds to 2, while
        // anything under 12 hours gives 0.
        return Math.round(diff / (24f*60f*60f))
    }

    private fun isAllowToBeDisplayByActionState(dailyMatchCallToAction: DailyMatchCallToAction, eventStore: EventStoreType): Boolean {

        val callToActionState = when(dailyMatchCallToAction.type) {
            CallToActionType.SUBSCRIPTION_TRIAL -> {
                eventStore.callToActionSubscriptionTrialState()
            }
            CallToActionType.GET_EMAIL -> {
                eventStore.callToActionEmailState()
            }
            CallToActionType.DISCOUNT -> {
                eventStore.callToActionDiscountState()
            }
            CallToActionType.RATE_MORE -> {
                eventStore.callToActionRateMoreState()
            }
            CallToActionType.ADD_PICTURES -> {
                eventStore.callToActionRateMoreState()
            }
            CallToActionType.CURATED -> {
                eventStore.callToActionRateMoreState()
            }
            CallToActionType.LOVE_EXPERIMENT -> {
                eventStore.callToActionLoveExperimentState()
            }
            else -> {
                // INSTANT_MATCH, NONE and every type from NEW onward read the instant-match state.
                eventStore.callToActionInstantMatchState()
            }
        }

        val maxPerDay = dailyMatchCallToAction.maxPerDay
        val todaysCount = callToActionState.displayCount
        // A state from another day always allows display. On the same day the count must be below
        // maxPerDay: with maxPerDay 2, one earlier showing gives 1 < 2 and is allowed, but two are
        // not. The default dateInMillis of 0 counts as another day.
        return isNotSameDay(callToActionState.dateInMillis) || isSameDay(callToActionState.dateInMillis) && todaysCount < maxPerDay
    }

    @JvmStatic
    fun isSameDay(dateLastDisplayInMillis:Long): Boolean {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val today = DateTime.now()
        val lastDay = DateTime(dateLastDisplayInMillis)
        // Compares calendar dates as yyyy-MM-dd strings in the default time zone, so two times a
        // few minutes apart across midnight are different days.
        return formatter.print(today).equals(formatter.print(lastDay),true)
    }
    @JvmStatic
    fun isNotSameDay(dateLastDisplayInMillis:Long): Boolean = !isSameDay(dateLastDisplayInMillis)
}
