/*
 * Sets the event-bus field of OnceSmsBroadcastReceiverV2 through Dagger. create wraps a bus
 * provider, and injectMembers pulls one bus from it and hands it to injectMRxEventUIBus, which
 * writes it into the receiver.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import com.valrelor.android.libs.rx.bus.RxEventUIBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnceSmsBroadcastReceiverV2_MembersInjector implements MembersInjector<OnceSmsBroadcastReceiverV2> {
  private final Provider<RxEventUIBus> mRxEventUIBusProvider;

  public OnceSmsBroadcastReceiverV2_MembersInjector(Provider<RxEventUIBus> mRxEventUIBusProvider) {
    this.mRxEventUIBusProvider = mRxEventUIBusProvider;
  }

  public static MembersInjector<OnceSmsBroadcastReceiverV2> create(
      Provider<RxEventUIBus> mRxEventUIBusProvider) {
    return new OnceSmsBroadcastReceiverV2_MembersInjector(mRxEventUIBusProvider);
  }

  @Override
  public void injectMembers(OnceSmsBroadcastReceiverV2 instance) {
    // The provider is asked again on every call, so whether receivers share one bus depends on how
    // that provider is scoped.
    injectMRxEventUIBus(instance, mRxEventUIBusProvider.get());
  }

  public static void injectMRxEventUIBus(OnceSmsBroadcastReceiverV2 instance,
      RxEventUIBus mRxEventUIBus) {
    // A direct field write, so mRxEventUIBus cannot be private; it stays null until injection has
    // run.
    instance.mRxEventUIBus = mRxEventUIBus;
  }
}
