/*
 * Supplies a TrackingClientAdjustType. It reads a Context, the current user and SharedPrefsUtils
 * from their providers and hands them to AnalyticsModule.provideTrackingClientAdjustType. The
 * providers are resolved only inside get(), and nothing is cached, so every get() resolves all
 * three again and calls the module method again.
 */
package com.valrelor.android.libs.analytics;

import android.content.Context;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.utils.SharedPrefsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingClientAdjustTypeFactory implements Factory<TrackingClientAdjustType> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<SharedPrefsUtils> sharedPrefsUtilsProvider;

  public AnalyticsModule_ProvideTrackingClientAdjustTypeFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<CurrentUserType> currentUserProvider,
      Provider<SharedPrefsUtils> sharedPrefsUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
    this.sharedPrefsUtilsProvider = sharedPrefsUtilsProvider;
  }

  @Override
  public TrackingClientAdjustType get() {
    // The three providers are resolved in context, user, prefs order, matching the parameters of
    // the static method.
    return provideTrackingClientAdjustType(module, contextProvider.get(), currentUserProvider.get(), sharedPrefsUtilsProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingClientAdjustTypeFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserProvider,
      Provider<SharedPrefsUtils> sharedPrefsUtilsProvider) {
    return new AnalyticsModule_ProvideTrackingClientAdjustTypeFactory(module, contextProvider, currentUserProvider, sharedPrefsUtilsProvider);
  }

  public static TrackingClientAdjustType provideTrackingClientAdjustType(AnalyticsModule instance,
      Context context, CurrentUserType currentUser, SharedPrefsUtils sharedPrefsUtils) {
    // A null returned by the module becomes a NullPointerException here instead of a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClientAdjustType(context, currentUser, sharedPrefsUtils));
  }
}
