/*
 * Dagger members injector that fills the receiver's RxEventUIBus field from a provider held since
 * construction.
 */
package com.valrelor.android.network.push;

import com.valrelor.android.libs.rx.bus.RxEventUIBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnceSMSBroadcastReceiver_MembersInjector implements MembersInjector<OnceSMSBroadcastReceiver> {
  private final Provider<RxEventUIBus> mRxEventUIBusProvider;

  public OnceSMSBroadcastReceiver_MembersInjector(Provider<RxEventUIBus> mRxEventUIBusProvider) {
    this.mRxEventUIBusProvider = mRxEventUIBusProvider;
  }

  public static MembersInjector<OnceSMSBroadcastReceiver> create(
      Provider<RxEventUIBus> mRxEventUIBusProvider) {
    return new OnceSMSBroadcastReceiver_MembersInjector(mRxEventUIBusProvider);
  }

  @Override
  public void injectMembers(OnceSMSBroadcastReceiver instance) {
    // Takes a value from the provider on every call. Whether receivers share one bus depends on
    // how that provider is bound.
    injectMRxEventUIBus(instance, mRxEventUIBusProvider.get());
  }

  /**
   * Static so generated code can set the field without building an injector. It relies on the
   * field being protected and in the same package.
   */
  public static void injectMRxEventUIBus(OnceSMSBroadcastReceiver instance,
      RxEventUIBus mRxEventUIBus) {
    instance.mRxEventUIBus = mRxEventUIBus;
  }
}
