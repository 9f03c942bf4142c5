/*
 * Supplies a TrackingClientFacebookType by passing the Context from its provider to
 * AnalyticsModule.provideTrackingClientFacebookType. The Context is looked up lazily in get(), and
 * each call repeats both the lookup and the module call.
 */
package com.valrelor.android.libs.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingClientFacebookTypeFactory implements Factory<TrackingClientFacebookType> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideTrackingClientFacebookTypeFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingClientFacebookType get() {
    return provideTrackingClientFacebookType(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingClientFacebookTypeFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideTrackingClientFacebookTypeFactory(module, contextProvider);
  }

  public static TrackingClientFacebookType provideTrackingClientFacebookType(
      AnalyticsModule instance, Context context) {
    // Throws a NullPointerException if the module method yields null, so callers of get() never
    // see a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClientFacebookType(context));
  }
}
