/*
 * Supplies the String key from AuthViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * Both get() and the static provide() return that value after a not-null check, and create()
 * always returns one shared instance.
 */
package com.valrelor.android.v3.features.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthViewModel_HiltModules.KeyModule.provide());
  }

  // Its instance is created when InstanceHolder is first loaded, on the first create() call.
  private static final class InstanceHolder {
    private static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
