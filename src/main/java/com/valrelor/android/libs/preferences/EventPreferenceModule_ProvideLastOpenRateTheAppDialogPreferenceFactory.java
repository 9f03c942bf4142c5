/*
 * Provides a LongPreferenceType from EventPreferenceModule, fed by a SharedPreferences provider.
 * The constructor and create only store their arguments. All the work happens in get, which
 * resolves the provider and calls the static helper.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory implements Factory<LongPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LongPreferenceType get() {
    // Every call resolves the provider afresh and rebuilds through the module; there is no cache.
    return provideLastOpenRateTheAppDialogPreference(module, sharedPreferencesProvider.get());
  }

  public static EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory create(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EventPreferenceModule_ProvideLastOpenRateTheAppDialogPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This runs the module method and rejects a null return with NullPointerException, so the caller
   * always gets a value.
   */
  public static LongPreferenceType provideLastOpenRateTheAppDialogPreference(EventPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLastOpenRateTheAppDialogPreference(sharedPreferences));
  }
}
