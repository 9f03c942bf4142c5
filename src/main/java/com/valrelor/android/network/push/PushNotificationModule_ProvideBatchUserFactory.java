/*
 * Dagger factory for BatchUser. get() resolves a BatchUserAttributeType from its provider and
 * hands it to PushNotificationModule.provideBatchUser, so building a BatchUser always runs the
 * attribute binding first.
 */
package com.valrelor.android.network.push;

import com.valrelor.android.libs.BatchUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideBatchUserFactory implements Factory<BatchUser> {
  private final PushNotificationModule module;

  /**
   * Resolved lazily, only when get() is called, not when the factory is built.
   */
  private final Provider<BatchUserAttributeType> batchUserAttributeProvider;

  public PushNotificationModule_ProvideBatchUserFactory(PushNotificationModule module,
      Provider<BatchUserAttributeType> batchUserAttributeProvider) {
    this.module = module;
    this.batchUserAttributeProvider = batchUserAttributeProvider;
  }

  @Override
  public BatchUser get() {
    // The attribute dependency is fetched on each call. This factory caches neither it nor the
    // resulting BatchUser.
    return provideBatchUser(module, batchUserAttributeProvider.get());
  }

  public static PushNotificationModule_ProvideBatchUserFactory create(PushNotificationModule module,
      Provider<BatchUserAttributeType> batchUserAttributeProvider) {
    return new PushNotificationModule_ProvideBatchUserFactory(module, batchUserAttributeProvider);
  }

  public static BatchUser provideBatchUser(PushNotificationModule instance,
      BatchUserAttributeType batchUserAttribute) {
    // A null return from the module becomes an immediate exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchUser(batchUserAttribute));
  }
}
