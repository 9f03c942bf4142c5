/*
 * Builds an IntPreferenceType through EventPreferenceModule from a SharedPreferences that comes
 * from a provider. create pairs the module with that provider. get resolves the provider on each
 * call and delegates to the static provide method.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory implements Factory<IntPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntPreferenceType get() {
    // A fresh module call happens on every get; this class keeps no instance.
    return provideDisplaySubscriptionTrialCountPreference(module, sharedPreferencesProvider.get());
  }

  public static EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory create(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EventPreferenceModule_ProvideDisplaySubscriptionTrialCountPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * checkNotNullFromProvides turns a null returned by the module into a NullPointerException, so
   * callers never receive null.
   */
  public static IntPreferenceType provideDisplaySubscriptionTrialCountPreference(EventPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplaySubscriptionTrialCountPreference(sharedPreferences));
  }
}
