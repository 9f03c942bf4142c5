/*
 * Creates a StringPreferenceType through SignupPreferenceModule from SharedPreferences obtained
 * through a provider. create captures both inputs. get resolves the provider and hands off to the
 * static method on every call.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupPreferenceModule_ProvidePhonePreferenceFactory implements Factory<StringPreferenceType> {
  private final SignupPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignupPreferenceModule_ProvidePhonePreferenceFactory(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // The provider and the module are called anew each time; no result is cached.
    return providePhonePreference(module, sharedPreferencesProvider.get());
  }

  public static SignupPreferenceModule_ProvidePhonePreferenceFactory create(SignupPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignupPreferenceModule_ProvidePhonePreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null module result becomes a NullPointerException, so null never reaches the injection site.
   */
  public static StringPreferenceType providePhonePreference(SignupPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePhonePreference(sharedPreferences));
  }
}
