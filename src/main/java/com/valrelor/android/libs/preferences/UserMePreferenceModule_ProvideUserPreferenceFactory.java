/*
 * Builds a StringPreferenceType from UserMePreferenceModule with an injected SharedPreferences.
 * create records both inputs. get resolves the provider each time and delegates to the static
 * provide method.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMePreferenceModule_ProvideUserPreferenceFactory implements Factory<StringPreferenceType> {
  private final UserMePreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserMePreferenceModule_ProvideUserPreferenceFactory(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Each get produces its value anew through the module; no instance is held.
    return provideUserPreference(module, sharedPreferencesProvider.get());
  }

  public static UserMePreferenceModule_ProvideUserPreferenceFactory create(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserMePreferenceModule_ProvideUserPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This returns the module's result unchanged, or throws NullPointerException when the module
   * returns null.
   */
  public static StringPreferenceType provideUserPreference(UserMePreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreference(sharedPreferences));
  }
}
