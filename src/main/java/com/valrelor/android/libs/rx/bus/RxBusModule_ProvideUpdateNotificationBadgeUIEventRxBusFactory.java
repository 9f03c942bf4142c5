/*
 * Supplies the UpdateNotificationBadgeUIEvent bus, the last of the six passed to
 * provideEventUIBus, by delegating to RxBusModule. create() and the constructor give the same
 * result, and get() routes through the static method so both paths share one null check.
 */
package com.valrelor.android.libs.rx.bus;

import com.valrelor.android.libs.rx.bus.events.UpdateNotificationBadgeUIEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory implements Factory<RxBus<UpdateNotificationBadgeUIEvent>> {
  private final RxBusModule module;

  public RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory(RxBusModule module) {
    this.module = module;
  }

  @Override
  public RxBus<UpdateNotificationBadgeUIEvent> get() {
    return provideUpdateNotificationBadgeUIEventRxBus(module);
  }

  public static RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory create(RxBusModule module) {
    return new RxBusModule_ProvideUpdateNotificationBadgeUIEventRxBusFactory(module);
  }

  public static RxBus<UpdateNotificationBadgeUIEvent> provideUpdateNotificationBadgeUIEventRxBus(RxBusModule module) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateNotificationBadgeUIEventRxBus());
  }
}
