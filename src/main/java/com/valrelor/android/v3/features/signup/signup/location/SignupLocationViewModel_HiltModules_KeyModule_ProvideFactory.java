/*
 * Exposes the SignupLocationViewModel key string as a Dagger Factory through one shared, stateless
 * instance.
 */
package com.valrelor.android.v3.features.signup.signup.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created lazily when InstanceHolder is first loaded, then returned unchanged
    // on every later call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null; the constant string here always passes.
    return Preconditions.checkNotNullFromProvides(SignupLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
