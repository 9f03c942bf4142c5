/*
 * Dagger factory that yields the current app config by handing the module a Moshi instance and a
 * string preference. Both dependencies are fetched from their providers on each get, the module
 * combines them, and a null result is rejected with an exception.
 */
package com.valrelor.android;

import com.squareup.moshi.Moshi;
import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideCurrentAppConfigTypeFactory implements Factory<CurrentAppConfigType> {
  private final OnceApplicationModule module;

  /**
   * Only passed on to the module; this class never calls it.
   */
  private final Provider<Moshi> moshiProvider;

  /**
   * Likewise only handed on; the factory neither reads nor writes the preference.
   */
  private final Provider<StringPreferenceType> appConfigPreferenceProvider;

  public OnceApplicationModule_ProvideCurrentAppConfigTypeFactory(OnceApplicationModule module, Provider<Moshi> moshiProvider, Provider<StringPreferenceType> appConfigPreferenceProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.appConfigPreferenceProvider = appConfigPreferenceProvider;
  }

  @Override
  public CurrentAppConfigType get() {
    // Providers are resolved in parameter order, Moshi first, just before the module call.
    return provideCurrentAppConfigType(module, moshiProvider.get(), appConfigPreferenceProvider.get());
  }

  public static OnceApplicationModule_ProvideCurrentAppConfigTypeFactory create(OnceApplicationModule module, Provider<Moshi> moshiProvider, Provider<StringPreferenceType> appConfigPreferenceProvider) {
    return new OnceApplicationModule_ProvideCurrentAppConfigTypeFactory(module, moshiProvider, appConfigPreferenceProvider);
  }

  public static CurrentAppConfigType provideCurrentAppConfigType(OnceApplicationModule instance, Moshi moshi, StringPreferenceType appConfigPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentAppConfigType(moshi, appConfigPreference));
  }
}
