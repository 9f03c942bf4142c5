/*
 * Supplies the RemoteBottomNavUIEvent bus, which provideEventUIBus takes as its fifth argument, by
 * asking RxBusModule for it on demand.
 */
package com.valrelor.android.libs.rx.bus;

import com.valrelor.android.libs.rx.bus.events.RemoteBottomNavUIEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory implements Factory<RxBus<RemoteBottomNavUIEvent>> {
  private final RxBusModule module;

  public RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory(RxBusModule module) {
    this.module = module;
  }

  @Override
  public RxBus<RemoteBottomNavUIEvent> get() {
    // get() and the static method share one path, so code that holds only the module can obtain
    // the bus without building this factory.
    return provideRemoteBottomNavUIEventRxBus(module);
  }

  public static RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory create(RxBusModule module) {
    return new RxBusModule_ProvideRemoteBottomNavUIEventRxBusFactory(module);
  }

  public static RxBus<RemoteBottomNavUIEvent> provideRemoteBottomNavUIEventRxBus(RxBusModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteBottomNavUIEventRxBus());
  }
}
