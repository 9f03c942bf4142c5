/*
 * Supplies the activity's mRxEventUIBus field from a Provider, as a Dagger MembersInjector. create
 * wraps the provider; injectMembers takes one bus from it per call and assigns it through
 * injectMRxEventUIBus, which writes the protected field directly and so needs this package.
 */
package com.valrelor.android.ui.activities.match;

import dagger.MembersInjector;

import com.valrelor.android.libs.rx.bus.RxEventUIBus;

import javax.inject.Provider;

public final class PickTomorrowMatchActivity_MembersInjector
    implements MembersInjector<PickTomorrowMatchActivity> {
  private final Provider<RxEventUIBus> mRxEventUIBusProvider;

  public PickTomorrowMatchActivity_MembersInjector(Provider<RxEventUIBus> mRxEventUIBusProvider) {
    this.mRxEventUIBusProvider = mRxEventUIBusProvider;
  }

  public static MembersInjector<PickTomorrowMatchActivity> create(
      Provider<RxEventUIBus> mRxEventUIBusProvider) {
    return new PickTomorrowMatchActivity_MembersInjector(mRxEventUIBusProvider);
  }

  @Override
  public void injectMembers(PickTomorrowMatchActivity instance) {
    injectMRxEventUIBus(instance, mRxEventUIBusProvider.get());
  }

  public static void injectMRxEventUIBus(
      PickTomorrowMatchActivity instance, RxEventUIBus mRxEventUIBus) {
    instance.mRxEventUIBus = mRxEventUIBus;
  }
}
