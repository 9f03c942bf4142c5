/*
 * Obtains a StringPreferenceType from SignupPreferenceModule using SharedPreferences from a
 * provider. create bundles the module with that provider. Each get resolves the provider and runs
 * the module method through the static helper.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupPreferenceModule_ProvideSignupIdPreferenceFactory implements Factory<StringPreferenceType> {
  private final SignupPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignupPreferenceModule_ProvideSignupIdPreferenceFactory(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Each call goes through the provider and the module again; no value is retained.
    return provideSignupIdPreference(module, sharedPreferencesProvider.get());
  }

  public static SignupPreferenceModule_ProvideSignupIdPreferenceFactory create(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignupPreferenceModule_ProvideSignupIdPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This static form needs no factory; a null from the module is rejected with
   * NullPointerException.
   */
  public static StringPreferenceType provideSignupIdPreference(SignupPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupIdPreference(sharedPreferences));
  }
}
