/*
 * Provides the RxBus carrying InAppPaymentUIEvent by calling
 * RxBusModule.provideInAppPaymentUIEventRxBus, which takes no inputs, so the module is the
 * factory's only state.
 */
package com.valrelor.android.libs.rx.bus;

import com.valrelor.android.libs.rx.bus.events.InAppPaymentUIEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusModule_ProvideInAppPaymentUIEventRxBusFactory implements Factory<RxBus<InAppPaymentUIEvent>> {
  private final RxBusModule module;

  public RxBusModule_ProvideInAppPaymentUIEventRxBusFactory(RxBusModule module) {
    this.module = module;
  }

  @Override
  public RxBus<InAppPaymentUIEvent> get() {
    return provideInAppPaymentUIEventRxBus(module);
  }

  public static RxBusModule_ProvideInAppPaymentUIEventRxBusFactory create(RxBusModule module) {
    return new RxBusModule_ProvideInAppPaymentUIEventRxBusFactory(module);
  }

  public static RxBus<InAppPaymentUIEvent> provideInAppPaymentUIEventRxBus(RxBusModule module) {
    // A null from the module becomes a NullPointerException here. No bus is stored, so every get()
    // asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideInAppPaymentUIEventRxBus());
  }
}
