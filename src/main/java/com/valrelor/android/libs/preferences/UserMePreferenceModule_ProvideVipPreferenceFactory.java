/*
 * Yields a BooleanPreferenceType through UserMePreferenceModule, fed from a SharedPreferences
 * provider. The constructor stores the module and the provider. Each get resolves the provider and
 * runs the static helper.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMePreferenceModule_ProvideVipPreferenceFactory implements Factory<BooleanPreferenceType> {
  private final UserMePreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserMePreferenceModule_ProvideVipPreferenceFactory(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreferenceType get() {
    // The provider and the module are called again on every get; no result is cached.
    return provideVipPreference(module, sharedPreferencesProvider.get());
  }

  public static UserMePreferenceModule_ProvideVipPreferenceFactory create(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserMePreferenceModule_ProvideVipPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null from the module method is turned into NullPointerException here before it can be
   * injected.
   */
  public static BooleanPreferenceType provideVipPreference(UserMePreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideVipPreference(sharedPreferences));
  }
}
