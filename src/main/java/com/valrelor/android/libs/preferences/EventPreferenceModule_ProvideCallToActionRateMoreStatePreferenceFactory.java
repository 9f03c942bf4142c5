/*
 * Supplies a StringPreferenceType to Dagger by passing a SharedPreferences from its provider to
 * EventPreferenceModule.provideCallToActionRateMoreStatePreference.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory
    implements Factory<StringPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Each call asks the provider for SharedPreferences and delegates to the static method below;
    // this class does no caching.
    return provideCallToActionRateMoreStatePreference(module, sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores both references, and nothing is resolved until get is
   * called.
   */
  public static EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory create(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    return
        new EventPreferenceModule_ProvideCallToActionRateMoreStatePreferenceFactory(
            module,
            sharedPreferencesProvider);
  }

  public static StringPreferenceType provideCallToActionRateMoreStatePreference(
      EventPreferenceModule instance,
      SharedPreferences sharedPreferences) {

    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so the
    // problem surfaces at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideCallToActionRateMoreStatePreference(sharedPreferences));
  }
}
