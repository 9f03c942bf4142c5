/*
 * Supplies the SubscriptionUIEvent bus, the first argument of provideEventUIBus, by calling the
 * matching no-argument method on RxBusModule.
 */
package com.valrelor.android.libs.rx.bus;

import com.valrelor.android.libs.rx.bus.events.SubscriptionUIEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusModule_ProvideSubscriptionUIEventRxBusFactory implements Factory<RxBus<SubscriptionUIEvent>> {
  private final RxBusModule module;

  public RxBusModule_ProvideSubscriptionUIEventRxBusFactory(RxBusModule module) {
    this.module = module;
  }

  @Override
  public RxBus<SubscriptionUIEvent> get() {
    // Nothing is cached here: each get() reaches the module, so sharing one bus across consumers
    // relies on the module returning the same instance.
    return provideSubscriptionUIEventRxBus(module);
  }

  public static RxBusModule_ProvideSubscriptionUIEventRxBusFactory create(RxBusModule module) {
    return new RxBusModule_ProvideSubscriptionUIEventRxBusFactory(module);
  }

  public static RxBus<SubscriptionUIEvent> provideSubscriptionUIEventRxBus(RxBusModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionUIEventRxBus());
  }
}
