/*
 * Supplies a StringPreferenceType to Dagger by passing a SharedPreferences from its provider to
 * AppConfigPreferenceModule.provideAppConfigPreference.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory
    implements Factory<StringPreferenceType> {
  private final AppConfigPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory(
      AppConfigPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Asks the provider for SharedPreferences on each call and delegates to the static method
    // below; this class keeps no cached result.
    return provideAppConfigPreference(module, sharedPreferencesProvider.get());
  }

  public static AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory create(
      AppConfigPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    // Static entry point matching the constructor; it only stores both references and resolves
    // nothing until get runs.
    return
        new AppConfigPreferenceModule_ProvideAppConfigPreferenceFactory(
            module,
            sharedPreferencesProvider);
  }

  public static StringPreferenceType provideAppConfigPreference(
      AppConfigPreferenceModule instance,
      SharedPreferences sharedPreferences) {

    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure shows here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigPreference(sharedPreferences));
  }
}
