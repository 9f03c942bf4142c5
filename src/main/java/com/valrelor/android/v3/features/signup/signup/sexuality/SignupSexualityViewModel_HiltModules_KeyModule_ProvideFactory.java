/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view model's name string. One lazily
 * created instance is shared by every caller of create().
 */
package com.valrelor.android.v3.features.signup.signup.sexuality;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when create() first touches it. JVM class
    // initialization therefore builds the single INSTANCE lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(SignupSexualityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupSexualityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
