/*
 * Creates a TrackingClientBatchType by calling AnalyticsModule.provideTrackingClientBatchType.
 * That method takes no arguments, so this factory holds only the module and no providers.
 */
package com.valrelor.android.libs.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideTrackingClientBatchTypeFactory implements Factory<TrackingClientBatchType> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideTrackingClientBatchTypeFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TrackingClientBatchType get() {
    return provideTrackingClientBatchType(module);
  }

  public static AnalyticsModule_ProvideTrackingClientBatchTypeFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideTrackingClientBatchTypeFactory(module);
  }

  public static TrackingClientBatchType provideTrackingClientBatchType(AnalyticsModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClientBatchType());
  }
}
