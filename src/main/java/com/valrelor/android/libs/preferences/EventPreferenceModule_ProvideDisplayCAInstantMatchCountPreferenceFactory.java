/*
 * Supplies a StringPreferenceType to Dagger by passing a SharedPreferences from its provider to
 * EventPreferenceModule.provideDisplayCAInstantMatchCountPreference.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory
    implements Factory<StringPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Obtains SharedPreferences from the provider on every call and passes it to the static method
    // below; no result is kept here.
    return provideDisplayCAInstantMatchCountPreference(module, sharedPreferencesProvider.get());
  }

  /**
   * Static form of the constructor; it saves the module and provider, and neither is used before
   * get runs.
   */
  public static EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory create(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    return
        new EventPreferenceModule_ProvideDisplayCAInstantMatchCountPreferenceFactory(
            module,
            sharedPreferencesProvider);
  }

  public static StringPreferenceType provideDisplayCAInstantMatchCountPreference(
      EventPreferenceModule instance,
      SharedPreferences sharedPreferences) {

    // When the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayCAInstantMatchCountPreference(sharedPreferences));
  }
}
