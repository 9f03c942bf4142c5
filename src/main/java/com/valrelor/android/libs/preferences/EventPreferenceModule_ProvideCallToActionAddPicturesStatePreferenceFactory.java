/*
 * Supplies a StringPreferenceType to Dagger by passing a SharedPreferences from its provider to
 * EventPreferenceModule.provideCallToActionAddPicturesStatePreference.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory
    implements Factory<StringPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Each call reads SharedPreferences from the provider and delegates to the static method
    // below; nothing is cached in this class.
    return provideCallToActionAddPicturesStatePreference(module, sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the module and provider are only stored, and nothing is
   * resolved until get is called.
   */
  public static EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory create(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    return
        new EventPreferenceModule_ProvideCallToActionAddPicturesStatePreferenceFactory(
            module,
            sharedPreferencesProvider);
  }

  public static StringPreferenceType provideCallToActionAddPicturesStatePreference(
      EventPreferenceModule instance,
      SharedPreferences sharedPreferences) {

    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallToActionAddPicturesStatePreference(sharedPreferences));
  }
}
