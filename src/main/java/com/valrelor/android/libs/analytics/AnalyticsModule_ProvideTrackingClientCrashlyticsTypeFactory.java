/*
 * Turns a crash reporter into a TrackingClientCrashlyticsType. get() resolves a CrashReporterType
 * from its provider and passes it to AnalyticsModule.provideTrackingClientCrashlyticsType. Nothing
 * is cached, so each get() asks for a crash reporter and calls the module again.
 */
package com.valrelor.android.libs.analytics;

import com.valrelor.android.libs.crashreports.CrashReporterType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory implements Factory<TrackingClientCrashlyticsType> {
  private final AnalyticsModule module;

  private final Provider<CrashReporterType> crashReporterProvider;

  public AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory(AnalyticsModule module,
      Provider<CrashReporterType> crashReporterProvider) {
    this.module = module;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public TrackingClientCrashlyticsType get() {
    // The crash reporter is resolved only here, not in the constructor, so building this factory
    // does not create one.
    return provideTrackingClientCrashlyticsType(module, crashReporterProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory create(
      AnalyticsModule module, Provider<CrashReporterType> crashReporterProvider) {
    return new AnalyticsModule_ProvideTrackingClientCrashlyticsTypeFactory(module, crashReporterProvider);
  }

  public static TrackingClientCrashlyticsType provideTrackingClientCrashlyticsType(
      AnalyticsModule instance, CrashReporterType crashReporter) {
    // A null result from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClientCrashlyticsType(crashReporter));
  }
}
