/*
 * Supplies a StringPreferenceType from SignupPreferenceModule given a SharedPreferences provider.
 * The factory only stores the module and the provider. On each get it resolves the provider and
 * calls the static method, which checks the module's result for null.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory implements Factory<StringPreferenceType> {
  private final SignupPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Calling get twice calls the module twice; this class holds no built value.
    return provideFacebookInfosPreference(module, sharedPreferencesProvider.get());
  }

  public static SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory create(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignupPreferenceModule_ProvideFacebookInfosPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This is usable without an instance; it throws NullPointerException when the module returns
   * null.
   */
  public static StringPreferenceType provideFacebookInfosPreference(SignupPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookInfosPreference(sharedPreferences));
  }
}
