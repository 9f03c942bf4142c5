/*
 * Supplies a StringPreferenceType to Dagger by passing a SharedPreferences from its provider to
 * EventPreferenceModule.provideCallToActionDiscountStatePreference.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory
    implements Factory<StringPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Requests SharedPreferences from the provider each time and hands it to the static method
    // below; this class stores no previous result.
    return provideCallToActionDiscountStatePreference(module, sharedPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor that just stores both arguments; no preference is built
   * until get is called.
   */
  public static EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory create(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    return
        new EventPreferenceModule_ProvideCallToActionDiscountStatePreferenceFactory(
            module,
            sharedPreferencesProvider);
  }

  public static StringPreferenceType provideCallToActionDiscountStatePreference(
      EventPreferenceModule instance,
      SharedPreferences sharedPreferences) {

    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCallToActionDiscountStatePreference(sharedPreferences));
  }
}
