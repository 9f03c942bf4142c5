/*
 * Produces a TrackingClientApiType by passing the ApiOnceAnalyticsType from its provider to
 * AnalyticsModule.provideTrackingClientApiType. The provider is resolved only inside get(), and a
 * fresh module call is made on every get().
 */
package com.valrelor.android.libs.analytics;

import com.valrelor.android.network.webservices.ApiOnceAnalyticsType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingClientApiTypeFactory implements Factory<TrackingClientApiType> {
  private final AnalyticsModule module;

  private final Provider<ApiOnceAnalyticsType> apiOnceAnalyticsProvider;

  public AnalyticsModule_ProvideTrackingClientApiTypeFactory(AnalyticsModule module,
      Provider<ApiOnceAnalyticsType> apiOnceAnalyticsProvider) {
    this.module = module;
    this.apiOnceAnalyticsProvider = apiOnceAnalyticsProvider;
  }

  @Override
  public TrackingClientApiType get() {
    return provideTrackingClientApiType(module, apiOnceAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingClientApiTypeFactory create(AnalyticsModule module,
      Provider<ApiOnceAnalyticsType> apiOnceAnalyticsProvider) {
    return new AnalyticsModule_ProvideTrackingClientApiTypeFactory(module, apiOnceAnalyticsProvider);
  }

  public static TrackingClientApiType provideTrackingClientApiType(AnalyticsModule instance,
      ApiOnceAnalyticsType apiOnceAnalytics) {
    // Throws a NullPointerException if the module method returns null, so this factory never
    // returns a null API client.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClientApiType(apiOnceAnalytics));
  }
}
