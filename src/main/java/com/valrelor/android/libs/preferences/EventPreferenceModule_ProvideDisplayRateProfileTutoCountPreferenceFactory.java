/*
 * Supplies an IntPreferenceType built by EventPreferenceModule from an injected SharedPreferences.
 * The injector calls create with the module and a provider. Each get then resolves the provider
 * and passes both to the static method.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory implements Factory<IntPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntPreferenceType get() {
    // Nothing is cached here: every call asks the provider again and calls the module method
    // again.
    return provideDisplayRateProfileTutoCountPreference(module, sharedPreferencesProvider.get());
  }

  public static EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory create(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EventPreferenceModule_ProvideDisplayRateProfileTutoCountPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This is static, so a caller holding both inputs can build the value without a factory; a null
   * from the module throws NullPointerException.
   */
  public static IntPreferenceType provideDisplayRateProfileTutoCountPreference(EventPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayRateProfileTutoCountPreference(sharedPreferences));
  }
}
