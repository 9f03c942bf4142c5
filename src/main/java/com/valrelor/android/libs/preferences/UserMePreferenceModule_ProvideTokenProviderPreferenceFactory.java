/*
 * Produces a StringPreferenceType via UserMePreferenceModule, given SharedPreferences from a
 * provider. The factory holds only the module and the provider. Each get resolves the provider and
 * forwards to the static helper, which rejects null.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMePreferenceModule_ProvideTokenProviderPreferenceFactory implements Factory<StringPreferenceType> {
  private final UserMePreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserMePreferenceModule_ProvideTokenProviderPreferenceFactory(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Repeated calls each resolve the provider and call the module; nothing is kept between them.
    return provideTokenProviderPreference(module, sharedPreferencesProvider.get());
  }

  public static UserMePreferenceModule_ProvideTokenProviderPreferenceFactory create(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserMePreferenceModule_ProvideTokenProviderPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This can be used without a factory instance; it throws NullPointerException when the module
   * returns null.
   */
  public static StringPreferenceType provideTokenProviderPreference(UserMePreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenProviderPreference(sharedPreferences));
  }
}
