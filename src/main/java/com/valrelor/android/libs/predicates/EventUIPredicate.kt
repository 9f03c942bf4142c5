/*
 * Type-test predicates for UI events, each returning true only when the given event is a
 * particular subclass of its declared parameter type. They are @JvmStatic on an object so Java can
 * call them as static methods. Four take an InAppPaymentUIEvent and four a RemoteBottomNavUIEvent,
 * each checking a different subclass.
 */
package com.valrelor.android.libs.predicates

import com.valrelor.android.libs.rx.bus.events.ConnectionsUIEvent
import com.valrelor.android.libs.rx.bus.events.GetAnotherMatchNowSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent
import com.valrelor.android.libs.rx.bus.events.MoreRatingSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.PickTomorrowSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.ProfileUIEvent
import com.valrelor.android.libs.rx.bus.events.RateProfilesUIEvent
import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent
import com.valrelor.android.libs.rx.bus.events.SendChatRequestSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.SettingsMaxDistanceUIEvent
import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent
import com.valrelor.android.libs.rx.bus.events.SubscriptionSuccessUIEvent
import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent
import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent
import com.valrelor.android.libs.rx.bus.events.UpdateRatingNotificationUIEvent
import com.valrelor.android.libs.rx.bus.events.UserDescriptionUIEvent

import kotlin.jvm.JvmStatic

object EventUIPredicate {

    /**
     * True for a SubscriptionSuccessUIEvent or any subclass of it; every other SubscriptionUIEvent
     * gives false.
     */
    @JvmStatic
    fun isSubscriptionSuccess(event: SubscriptionUIEvent) = event is SubscriptionSuccessUIEvent

    /**
     * True only for a SettingsMaxDistanceUIEvent; other SettingsUIEvent kinds give false.
     */
    @JvmStatic
    fun isSettingsMaxDistance(event: SettingsUIEvent) = event is SettingsMaxDistanceUIEvent

    /**
     * Picks the PickTomorrowSuccessUIEvent case out of InAppPaymentUIEvent.
     */
    @JvmStatic
    fun isPickTomorrow(event: InAppPaymentUIEvent) = event is PickTomorrowSuccessUIEvent

    /**
     * Picks the SendChatRequestSuccessUIEvent case out of InAppPaymentUIEvent.
     */
    @JvmStatic
    fun isSendChatRequestSuccess(event: InAppPaymentUIEvent) = event is SendChatRequestSuccessUIEvent

    /**
     * Checks for a RateProfilesUIEvent among bottom-navigation events.
     */
    @JvmStatic
    fun isShowRateProfiles(event: RemoteBottomNavUIEvent) = event is RateProfilesUIEvent

    /**
     * Checks for a ConnectionsUIEvent among bottom-navigation events.
     */
    @JvmStatic
    fun isShowConnections(event : RemoteBottomNavUIEvent) = event is ConnectionsUIEvent

    /**
     * Checks for a ProfileUIEvent among bottom-navigation events.
     */
    @JvmStatic
    fun isShowProfile(event: RemoteBottomNavUIEvent) = event is ProfileUIEvent

    /**
     * Checks for a UserDescriptionUIEvent among bottom-navigation events.
     */
    @JvmStatic
    fun isShowUserDescription(event: RemoteBottomNavUIEvent) = event is UserDescriptionUIEvent

    /**
     * Picks the GetAnotherMatchNowSuccessUIEvent case out of InAppPaymentUIEvent.
     */
    @JvmStatic
    fun isGetAnotherMatchNowSuccess(event: InAppPaymentUIEvent) = event is GetAnotherMatchNowSuccessUIEvent

    /**
     * Picks the MoreRatingSuccessUIEvent case out of InAppPaymentUIEvent.
     */
    @JvmStatic
    fun isMoreRatingSuccess(event: InAppPaymentUIEvent) = event is MoreRatingSuccessUIEvent

    /**
     * Written with a block body but works like the others: it is true only when the badge event is
     * an UpdateRatingNotificationUIEvent.
     */
    @JvmStatic
    fun isUpdateRatingNotificationBadge(event: UpdateNotificationBadgeUIEvent): Boolean{
        return event is UpdateRatingNotificationUIEvent
    }
}
