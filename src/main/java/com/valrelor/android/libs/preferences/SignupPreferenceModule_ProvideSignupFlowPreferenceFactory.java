/*
 * Returns a StringPreferenceType from SignupPreferenceModule, built from a provided
 * SharedPreferences. The constructor only records the module and the provider. Each get resolves
 * the provider and delegates to the static provide method.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupPreferenceModule_ProvideSignupFlowPreferenceFactory implements Factory<StringPreferenceType> {
  private final SignupPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignupPreferenceModule_ProvideSignupFlowPreferenceFactory(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Every get rebuilds through the module; this class stores nothing beyond its two inputs.
    return provideSignupFlowPreference(module, sharedPreferencesProvider.get());
  }

  public static SignupPreferenceModule_ProvideSignupFlowPreferenceFactory create(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignupPreferenceModule_ProvideSignupFlowPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This throws NullPointerException if the module method yields null, and otherwise returns that
   * same object.
   */
  public static StringPreferenceType provideSignupFlowPreference(SignupPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupFlowPreference(sharedPreferences));
  }
}
