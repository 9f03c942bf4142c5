/*
 * Dagger factory that returns the result of PushNotificationModule.provideBatchUserAttributeType,
 * which takes no dependencies.
 */
package com.valrelor.android.network.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationModule_ProvideBatchUserAttributeTypeFactory implements Factory<BatchUserAttributeType> {
  private final PushNotificationModule module;

  public PushNotificationModule_ProvideBatchUserAttributeTypeFactory(PushNotificationModule module) {
    this.module = module;
  }

  @Override
  public BatchUserAttributeType get() {
    // Calls the module on every get(); this factory keeps no instance of its own.
    return provideBatchUserAttributeType(module);
  }

  public static PushNotificationModule_ProvideBatchUserAttributeTypeFactory create(
      PushNotificationModule module) {
    return new PushNotificationModule_ProvideBatchUserAttributeTypeFactory(module);
  }

  public static BatchUserAttributeType provideBatchUserAttributeType(
      PushNotificationModule instance) {
    // Throws at once if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchUserAttributeType());
  }
}
