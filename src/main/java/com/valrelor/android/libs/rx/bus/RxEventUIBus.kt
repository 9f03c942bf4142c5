/*
 * Groups the six singleton buses behind one injectable object, and each accessor returns the
 * stored instance. A sender using settings().send() and an observer of settings().toObservable()
 * therefore meet on the same subject. The type bound on each bus stops an event of one family from
 * being sent on another family's bus.
 */
package com.valrelor.android.libs.rx.bus

import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent
import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent
import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent
import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent
import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent

class RxEventUIBus(
    private val subscription: RxBus<SubscriptionUIEvent>,
    private val settings: RxBus<SettingsUIEvent>,
    private val inAppPayment: RxBus<InAppPaymentUIEvent>,
    private val smsRetriever: RxBus<SmsRetrieverUIEvent>,
    private val remoteBottomNav: RxBus<RemoteBottomNavUIEvent>,
    private val updateNotificationBadge: RxBus<UpdateNotificationBadgeUIEvent>
) {
    fun subscription() = subscription

    fun settings() = settings

    fun inAppPayment() = inAppPayment

    fun smsRetriever() = smsRetriever

    fun remoteBottomNav() = remoteBottomNav

    fun updateNotificationBadge() = updateNotificationBadge
}
