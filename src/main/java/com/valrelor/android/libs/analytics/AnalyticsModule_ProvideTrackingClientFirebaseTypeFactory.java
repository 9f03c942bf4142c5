/*
 * Supplies a TrackingClientFirebaseType. It resolves a Context and the current user from their
 * providers and hands both to AnalyticsModule.provideTrackingClientFirebaseType. Both providers
 * are read only when get() runs, in context-then-user order, and no result is kept between calls.
 */
package com.valrelor.android.libs.analytics;

import android.content.Context;

import com.valrelor.android.libs.CurrentUserType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory implements Factory<TrackingClientFirebaseType> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  public AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<CurrentUserType> currentUserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public TrackingClientFirebaseType get() {
    // Each call resolves the current user again, so the client is built with whatever that
    // provider returns at this moment.
    return provideTrackingClientFirebaseType(module, contextProvider.get(), currentUserProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserProvider) {
    return new AnalyticsModule_ProvideTrackingClientFirebaseTypeFactory(module, contextProvider, currentUserProvider);
  }

  public static TrackingClientFirebaseType provideTrackingClientFirebaseType(AnalyticsModule instance,
      Context context, CurrentUserType currentUser) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClientFirebaseType(context, currentUser));
  }
}
