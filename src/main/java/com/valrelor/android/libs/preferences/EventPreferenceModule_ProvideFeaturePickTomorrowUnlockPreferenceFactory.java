/*
 * Produces a BooleanPreferenceType by calling EventPreferenceModule with SharedPreferences from a
 * provider. create stores the module and the provider. Each get resolves the provider and
 * delegates to the static method, which checks the result.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory implements Factory<BooleanPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreferenceType get() {
    // There is no memoisation here, so repeated get calls each reach the module.
    return provideFeaturePickTomorrowUnlockPreference(module, sharedPreferencesProvider.get());
  }

  public static EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory create(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EventPreferenceModule_ProvideFeaturePickTomorrowUnlockPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null from the module method surfaces as NullPointerException here instead of reaching the
   * injected field.
   */
  public static BooleanPreferenceType provideFeaturePickTomorrowUnlockPreference(EventPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePickTomorrowUnlockPreference(sharedPreferences));
  }
}
