/*
 * Builds the RxEventUIBus by gathering six typed RxBus instances, one per UI event type, and
 * passing them to RxBusModule.provideEventUIBus. The providers are stored at construction and read
 * only when get() runs, so building the factory requests no bus. get() funnels into the static
 * provideEventUIBus, which also serves callers already holding the buses, and rejects a null from
 * the module.
 */
package com.valrelor.android.libs.rx.bus;

import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;
import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent;
import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent;
import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;
import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent;
import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxBusModule_ProvideEventUIBusFactory implements Factory<RxEventUIBus> {
  private final RxBusModule module;

  /**
   * Each of the six provider fields matches one parameter of provideEventUIBus. Their types differ
   * only by event type, so keeping the same order in the calls below keeps each bus in its
   * matching slot.
   */
  private final Provider<RxBus<SubscriptionUIEvent>> subscriptionProvider;

  private final Provider<RxBus<SettingsUIEvent>> settingsProvider;

  private final Provider<RxBus<InAppPaymentUIEvent>> inAppPaymentProvider;

  private final Provider<RxBus<SmsRetrieverUIEvent>> smsRetrieverProvider;

  private final Provider<RxBus<RemoteBottomNavUIEvent>> remoteBottomNavProvider;

  private final Provider<RxBus<UpdateNotificationBadgeUIEvent>> updateNotificationBadgeProvider;

  public RxBusModule_ProvideEventUIBusFactory(
      RxBusModule module,
      Provider<RxBus<SubscriptionUIEvent>> subscriptionProvider,
      Provider<RxBus<SettingsUIEvent>> settingsProvider,
      Provider<RxBus<InAppPaymentUIEvent>> inAppPaymentProvider,
      Provider<RxBus<SmsRetrieverUIEvent>> smsRetrieverProvider,
      Provider<RxBus<RemoteBottomNavUIEvent>> remoteBottomNavProvider,
      Provider<RxBus<UpdateNotificationBadgeUIEvent>> updateNotificationBadgeProvider) {
    this.module = module;
    this.subscriptionProvider = subscriptionProvider;
    this.settingsProvider = settingsProvider;
    this.inAppPaymentProvider = inAppPaymentProvider;
    this.smsRetrieverProvider = smsRetrieverProvider;
    this.remoteBottomNavProvider = remoteBottomNavProvider;
    this.updateNotificationBadgeProvider = updateNotificationBadgeProvider;
  }

  @Override
  public RxEventUIBus get() {
    // The providers are read in declaration order, subscription first and notification badge last,
    // once each per call. Nothing is cached here, so whether two get() calls share buses depends
    // on the providers.
    return provideEventUIBus(
        module,
        subscriptionProvider.get(),
        settingsProvider.get(),
        inAppPaymentProvider.get(),
        smsRetrieverProvider.get(),
        remoteBottomNavProvider.get(),
        updateNotificationBadgeProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the same six providers in the same order and
   * asks none of them for a value.
   */
  public static RxBusModule_ProvideEventUIBusFactory create(
      RxBusModule module,
      Provider<RxBus<SubscriptionUIEvent>> subscriptionProvider,
      Provider<RxBus<SettingsUIEvent>> settingsProvider,
      Provider<RxBus<InAppPaymentUIEvent>> inAppPaymentProvider,
      Provider<RxBus<SmsRetrieverUIEvent>> smsRetrieverProvider,
      Provider<RxBus<RemoteBottomNavUIEvent>> remoteBottomNavProvider,
      Provider<RxBus<UpdateNotificationBadgeUIEvent>> updateNotificationBadgeProvider) {
    return new RxBusModule_ProvideEventUIBusFactory(
        module,
        subscriptionProvider,
        settingsProvider,
        inAppPaymentProvider,
        smsRetrieverProvider,
        remoteBottomNavProvider,
        updateNotificationBadgeProvider);
  }

  public static RxEventUIBus provideEventUIBus(
      RxBusModule module,
      RxBus<SubscriptionUIEvent> subscriptionBus,
      RxBus<SettingsUIEvent> settingsBus,
      RxBus<InAppPaymentUIEvent> inAppPaymentBus,
      RxBus<SmsRetrieverUIEvent> smsRetrieverBus,
      RxBus<RemoteBottomNavUIEvent> remoteBottomNavBus,
      RxBus<UpdateNotificationBadgeUIEvent> updateNotificationBadgeBus) {
    // checkNotNullFromProvides returns the module's result unchanged or throws
    // NullPointerException when it is null, so a missing bus shows up here rather than at a later
    // use.
    return Preconditions.checkNotNullFromProvides(
        module.provideEventUIBus(
            subscriptionBus,
            settingsBus,
            inAppPaymentBus,
            smsRetrieverBus,
            remoteBottomNavBus,
            updateNotificationBadgeBus));
  }
}
