/*
 * Dagger module that binds one singleton RxBus per event family, plus a singleton RxEventUIBus
 * built from those same instances. Dagger keys bindings by the full generic type, so
 * RxBus<SettingsUIEvent> and RxBus<SubscriptionUIEvent> are separate singletons. Anything that
 * injects a bus, or the grouping object, shares one subject per family. A new family needs both a
 * provider here and a matching constructor parameter in RxEventUIBus.
 */
package com.valrelor.android.libs.rx.bus

import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent
import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent
import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent
import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent
import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RxBusModule {
    /**
     * Dagger fills these parameters from the singleton providers below, so the grouping object
     * never holds a second copy of any bus.
     */
    @Provides
    @Singleton
    fun provideEventUIBus(
        subscription: RxBus<SubscriptionUIEvent>,
        settings: RxBus<SettingsUIEvent>,
        inAppPayment: RxBus<InAppPaymentUIEvent>,
        smsRetriever: RxBus<SmsRetrieverUIEvent>,
        remoteBottomNav: RxBus<RemoteBottomNavUIEvent>,
        updateNotificationBadge: RxBus<com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent>
    ) = RxEventUIBus(
        subscription,
        settings,
        inAppPayment,
        smsRetriever,
        remoteBottomNav,
        updateNotificationBadge
    )

    @Provides
    @Singleton
    fun provideSubscriptionUIEventRxBus() =
        RxBus<SubscriptionUIEvent>()

    @Provides
    @Singleton
    fun provideSettingsUIEventRxBus() =
        RxBus<SettingsUIEvent>()

    @Provides
    @Singleton
    fun provideInAppPaymentUIEventRxBus() =
        RxBus<InAppPaymentUIEvent>()

    @Provides
    @Singleton
    fun provideSmsRetrieverUIEventRxBus() =
        RxBus<SmsRetrieverUIEvent>()

    @Provides
    @Singleton
    fun provideRemoteBottomNavUIEventRxBus() =
        RxBus<RemoteBottomNavUIEvent>()

    @Provides
    @Singleton
    fun provideUpdateNotificationBadgeUIEventRxBus() =
        RxBus<UpdateNotificationBadgeUIEvent>()
}
