/*
 * Supplies a CurrentPricesType built by OnceApplicationModule from a Moshi instance and one string
 * preference. get() resolves both providers and delegates to the static provideCurrentPricesType,
 * which calls the module and rejects a null result.
 */
package com.valrelor.android;

import com.valrelor.android.libs.payment.CurrentPricesType;
import com.valrelor.android.libs.preferences.StringPreferenceType;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideCurrentPricesTypeFactory implements Factory<CurrentPricesType> {
  private final OnceApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<StringPreferenceType> pricesPreferenceProvider;

  public OnceApplicationModule_ProvideCurrentPricesTypeFactory(OnceApplicationModule module,
      Provider<Moshi> moshiProvider,
      Provider<StringPreferenceType> pricesPreferenceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.pricesPreferenceProvider = pricesPreferenceProvider;
  }

  @Override
  public CurrentPricesType get() {
    // Moshi is resolved before the prices preference, and the module method runs again on every
    // call. This class holds no cached result.
    return provideCurrentPricesType(module, moshiProvider.get(), pricesPreferenceProvider.get());
  }

  public static OnceApplicationModule_ProvideCurrentPricesTypeFactory create(
      OnceApplicationModule module, Provider<Moshi> moshiProvider,
      Provider<StringPreferenceType> pricesPreferenceProvider) {
    return new OnceApplicationModule_ProvideCurrentPricesTypeFactory(module, moshiProvider, pricesPreferenceProvider);
  }

  public static CurrentPricesType provideCurrentPricesType(OnceApplicationModule instance,
      Moshi moshi, StringPreferenceType pricesPreference) {
    // A null CurrentPricesType from the module becomes a NullPointerException here instead of
    // reaching the injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentPricesType(moshi, pricesPreference));
  }
}
