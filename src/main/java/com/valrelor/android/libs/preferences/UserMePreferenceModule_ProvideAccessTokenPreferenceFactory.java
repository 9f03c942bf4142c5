/*
 * Supplies a StringPreferenceType built by UserMePreferenceModule from an injected
 * SharedPreferences. create stores the module and the provider. get resolves the provider on every
 * call and passes both to the static method, which checks the result.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMePreferenceModule_ProvideAccessTokenPreferenceFactory implements Factory<StringPreferenceType> {
  private final UserMePreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserMePreferenceModule_ProvideAccessTokenPreferenceFactory(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // There is no caching here; the module method runs on each get.
    return provideAccessTokenPreference(module, sharedPreferencesProvider.get());
  }

  public static UserMePreferenceModule_ProvideAccessTokenPreferenceFactory create(UserMePreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserMePreferenceModule_ProvideAccessTokenPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null returned by the module throws NullPointerException, so callers only ever see a non-null
   * value.
   */
  public static StringPreferenceType provideAccessTokenPreference(UserMePreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenPreference(sharedPreferences));
  }
}
