/*
 * Dagger factory that obtains a CrashReporterType from the module for a given Context, pulling the
 * Context from its provider on every get.
 */
package com.valrelor.android;

import android.content.Context;

import com.valrelor.android.libs.crashreports.CrashReporterType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideCrashReporterTypeFactory implements Factory<CrashReporterType> {
  private final OnceApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the module and provider only; nothing is built until get is called.
   */
  public OnceApplicationModule_ProvideCrashReporterTypeFactory(OnceApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashReporterType get() {
    // Each call asks the module again, so this factory keeps no reporter between calls.
    return provideCrashReporterType(module, contextProvider.get());
  }

  public static OnceApplicationModule_ProvideCrashReporterTypeFactory create(OnceApplicationModule module, Provider<Context> contextProvider) {
    return new OnceApplicationModule_ProvideCrashReporterTypeFactory(module, contextProvider);
  }

  public static CrashReporterType provideCrashReporterType(OnceApplicationModule instance, Context context) {
    // A null reporter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReporterType(context));
  }
}
