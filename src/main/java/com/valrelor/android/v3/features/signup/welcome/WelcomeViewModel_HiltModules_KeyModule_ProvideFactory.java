/*
 * Wraps KeyModule.provide() as a Dagger Factory of the WelcomeViewModel name, with one shared
 * instance.
 */
package com.valrelor.android.v3.features.signup.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is created on first use, so every caller gets the same instance,
    // built once under JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provided name is null instead of passing null along.
    return Preconditions.checkNotNullFromProvides(WelcomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
