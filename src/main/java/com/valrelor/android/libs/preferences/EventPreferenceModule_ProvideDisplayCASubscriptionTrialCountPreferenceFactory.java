/*
 * Supplies a StringPreferenceType to Dagger by passing a SharedPreferences from its provider to
 * EventPreferenceModule.provideDisplayCASubscriptionTrialCountPreference.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory
    implements Factory<StringPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Pulls SharedPreferences from the provider on each call and delegates to the static method
    // below; this class holds no cached preference.
    return provideDisplayCASubscriptionTrialCountPreference(module, sharedPreferencesProvider.get());
  }

  /**
   * Same as calling the constructor: it stores the module and provider, and no preference is built
   * until get is invoked.
   */
  public static EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory create(
      EventPreferenceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {

    return
        new EventPreferenceModule_ProvideDisplayCASubscriptionTrialCountPreferenceFactory(
            module,
            sharedPreferencesProvider);
  }

  public static StringPreferenceType provideDisplayCASubscriptionTrialCountPreference(
      EventPreferenceModule instance,
      SharedPreferences sharedPreferences) {

    // checkNotNullFromProvides throws a NullPointerException on a null return from the module, so
    // a null preference fails here and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayCASubscriptionTrialCountPreference(sharedPreferences));
  }
}
