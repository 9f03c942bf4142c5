/*
 * Exposes the SignupFirstMatchViewModel key string as a Dagger Factory through one shared,
 * stateless instance.
 */
package com.valrelor.android.v3.features.signup.signup.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded, and the instance built, on the first call only; later calls return
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; the constant string always passes.
    return Preconditions.checkNotNullFromProvides(SignupFirstMatchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupFirstMatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
