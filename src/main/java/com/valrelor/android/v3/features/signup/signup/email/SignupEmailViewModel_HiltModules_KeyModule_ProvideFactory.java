/*
 * Supplies the SignupEmailViewModel key string to Dagger through a single stateless factory
 * instance; get simply delegates to provide.
 */
package com.valrelor.android.v3.features.signup.signup.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get(
      ) {
    return provide();
  }

  public static SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null instead of letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(SignupEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create first reads this holder.
   */
  private static final class InstanceHolder {
    private static final SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
