/*
 * Builds a TrackingClientGoogleType for Dagger through AnalyticsModule. get() calls
 * provideInstance, which reads the Context from its provider at call time and passes it to
 * proxyProvideTrackingClientGoogleType. That method calls the module's
 * provideTrackingClientGoogleType and throws a NullPointerException if it returns null. Nothing is
 * cached, so every get() asks the provider and the module again.
 */
package com.valrelor.android.libs.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingClientGoogleTypeFactory implements Factory<TrackingClientGoogleType> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideTrackingClientGoogleTypeFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingClientGoogleType get() {
    return provideInstance(module, contextProvider);
  }

  public static TrackingClientGoogleType provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    // The Context is read from the provider on every call, not captured at construction.
    return proxyProvideTrackingClientGoogleType(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingClientGoogleTypeFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideTrackingClientGoogleTypeFactory(module, contextProvider);
  }

  public static TrackingClientGoogleType proxyProvideTrackingClientGoogleType(
      AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTrackingClientGoogleType(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
