/*
 * Hands out the SettingsUIEvent bus from RxBusModule.provideSettingsUIEventRxBus; it is one of the
 * six buses RxEventUIBus is built from.
 */
package com.valrelor.android.libs.rx.bus;

import com.valrelor.android.libs.rx.bus.events.SettingsUIEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusModule_ProvideSettingsUIEventRxBusFactory implements Factory<RxBus<SettingsUIEvent>> {
  private final RxBusModule module;

  public RxBusModule_ProvideSettingsUIEventRxBusFactory(RxBusModule module) {
    this.module = module;
  }

  @Override
  public RxBus<SettingsUIEvent> get() {
    return provideSettingsUIEventRxBus(module);
  }

  public static RxBusModule_ProvideSettingsUIEventRxBusFactory create(RxBusModule module) {
    return new RxBusModule_ProvideSettingsUIEventRxBusFactory(module);
  }

  public static RxBus<SettingsUIEvent> provideSettingsUIEventRxBus(RxBusModule module) {
    // The module is called each time, and a null return is rejected with a NullPointerException
    // rather than passed on.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsUIEventRxBus());
  }
}
