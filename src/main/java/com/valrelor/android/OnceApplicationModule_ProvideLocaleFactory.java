/*
 * Supplies the Locale returned by OnceApplicationModule.provideLocale, with no other dependencies.
 * It calls the module on every get() and rejects a null result.
 */
package com.valrelor.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class OnceApplicationModule_ProvideLocaleFactory implements Factory<Locale> {
  private final OnceApplicationModule module;

  public OnceApplicationModule_ProvideLocaleFactory(OnceApplicationModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static OnceApplicationModule_ProvideLocaleFactory create(OnceApplicationModule module) {
    return new OnceApplicationModule_ProvideLocaleFactory(module);
  }

  public static Locale provideLocale(OnceApplicationModule instance) {
    // A null Locale from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocale());
  }
}
