/*
 * Dagger factory that builds a BatchPushNotificationType by passing a Context from its provider to
 * PushNotificationModule.provideBatchPushNotificationType. get() and the static create and provide
 * methods are the entry points generated components use.
 */
package com.valrelor.android.network.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideBatchPushNotificationTypeFactory implements Factory<BatchPushNotificationType> {
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  public PushNotificationModule_ProvideBatchPushNotificationTypeFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatchPushNotificationType get() {
    // The Context is resolved at call time and no result is cached here, so each get() runs the
    // module method again.
    return provideBatchPushNotificationType(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvideBatchPushNotificationTypeFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvideBatchPushNotificationTypeFactory(module, contextProvider);
  }

  public static BatchPushNotificationType provideBatchPushNotificationType(
      PushNotificationModule instance, Context context) {
    // A null from the module method fails here with an exception instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchPushNotificationType(context));
  }
}
