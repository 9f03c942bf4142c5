/*
 * Supplies the SignupFirstNameViewModel key string to Dagger through one shared stateless factory
 * instance; get just delegates to provide.
 */
package com.valrelor.android.v3.features.signup.signup.firstname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get(
      ) {
    return provide();
  }

  public static SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(SignupFirstNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create first reads this holder.
   */
  private static final class InstanceHolder {
    private static final SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupFirstNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
