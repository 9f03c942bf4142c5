/*
 * Yields a BooleanPreferenceType from EventPreferenceModule given an injected SharedPreferences.
 * The module and the SharedPreferences provider are fixed at construction. Each get reads the
 * provider and runs the module method through the static helper.
 */
package com.valrelor.android.libs.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory implements Factory<BooleanPreferenceType> {
  private final EventPreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreferenceType get() {
    // Each call repeats the provider lookup and the module call; nothing is stored between calls.
    return provideFeatureGetAnotherMatchUnlockPreference(module, sharedPreferencesProvider.get());
  }

  public static EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory create(EventPreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EventPreferenceModule_ProvideFeatureGetAnotherMatchUnlockPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * This can be called without a factory instance; a module returning null makes it throw
   * NullPointerException rather than return null.
   */
  public static BooleanPreferenceType provideFeatureGetAnotherMatchUnlockPreference(EventPreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureGetAnotherMatchUnlockPreference(sharedPreferences));
  }
}
