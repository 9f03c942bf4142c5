/*
 * Supplies the SmsRetrieverUIEvent bus by forwarding to
 * RxBusModule.provideSmsRetrieverUIEventRxBus; the module reference set in the constructor is its
 * only state.
 */
package com.valrelor.android.libs.rx.bus;

import com.valrelor.android.libs.rx.bus.events.SmsRetrieverUIEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory implements Factory<RxBus<SmsRetrieverUIEvent>> {
  private final RxBusModule module;

  public RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory(RxBusModule module) {
    this.module = module;
  }

  @Override
  public RxBus<SmsRetrieverUIEvent> get() {
    return provideSmsRetrieverUIEventRxBus(module);
  }

  public static RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory create(RxBusModule module) {
    return new RxBusModule_ProvideSmsRetrieverUIEventRxBusFactory(module);
  }

  public static RxBus<SmsRetrieverUIEvent> provideSmsRetrieverUIEventRxBus(RxBusModule module) {
    // Whatever the module returns comes back unchanged unless it is null, in which case
    // checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(module.provideSmsRetrieverUIEventRxBus());
  }
}
