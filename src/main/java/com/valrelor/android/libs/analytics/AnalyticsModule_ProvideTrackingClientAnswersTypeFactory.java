/*
 * Builds a TrackingClientAnswersType for Dagger through AnalyticsModule. get() calls
 * provideInstance, which resolves the Context from its provider at that moment and hands it to
 * proxyProvideTrackingClientAnswersType. That method calls the module's
 * provideTrackingClientAnswersType and throws a NullPointerException on a null result. No instance
 * is kept, so every get() asks the provider and the module anew.
 */
package com.valrelor.android.libs.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingClientAnswersTypeFactory implements Factory<TrackingClientAnswersType> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideTrackingClientAnswersTypeFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingClientAnswersType get() {
    return provideInstance(module, contextProvider);
  }

  public static TrackingClientAnswersType provideInstance(AnalyticsModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched from the provider on each call rather than stored when the factory is
    // built.
    return proxyProvideTrackingClientAnswersType(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingClientAnswersTypeFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideTrackingClientAnswersTypeFactory(module, contextProvider);
  }

  public static TrackingClientAnswersType proxyProvideTrackingClientAnswersType(
      AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTrackingClientAnswersType(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
