/*
 * Supplies a StringPreferenceType to Dagger by passing a SharedPreferences from its provider to
 * EventPreferenceModule.provideCallToActionEmailStatePreference.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory
    implements Factory<StringPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Reads SharedPreferences from the provider on each call and delegates to the static method
    // below; nothing is cached here.
    return provideCallToActionEmailStatePreference(module, sharedPreferencesProvider.get());
  }

  /**
   * Works like the constructor: it keeps the module and provider, and resolves neither until get
   * is invoked.
   */
  public static EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory create(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    return
        new EventPreferenceModule_ProvideCallToActionEmailStatePreferenceFactory(
            module,
            sharedPreferencesProvider);
  }

  public static StringPreferenceType provideCallToActionEmailStatePreference(
      EventPreferenceModule instance,
      SharedPreferences sharedPreferences) {

    // checkNotNullFromProvides throws a NullPointerException when the module hands back null,
    // stopping the error at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideCallToActionEmailStatePreference(sharedPreferences));
  }
}
