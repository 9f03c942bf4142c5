/*
 * Builds a StringPreferenceType via PricesPreferenceModule from an injected SharedPreferences.
 * create keeps the module and the provider together. get resolves the provider each time and
 * passes both to the static provide method.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PricesPreferenceModule_ProvidePricesPreferenceFactory implements Factory<StringPreferenceType> {
  private final PricesPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PricesPreferenceModule_ProvidePricesPreferenceFactory(PricesPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Nothing is kept between calls; each get goes back to the provider and the module.
    return providePricesPreference(module, sharedPreferencesProvider.get());
  }

  public static PricesPreferenceModule_ProvidePricesPreferenceFactory create(PricesPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PricesPreferenceModule_ProvidePricesPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null from the module causes NullPointerException here; otherwise the module's result passes
   * through unchanged.
   */
  public static StringPreferenceType providePricesPreference(PricesPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePricesPreference(sharedPreferences));
  }
}
