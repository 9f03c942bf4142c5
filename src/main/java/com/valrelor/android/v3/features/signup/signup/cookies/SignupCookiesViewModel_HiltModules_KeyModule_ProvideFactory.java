/*
 * Supplies the SignupCookiesViewModel key string to Dagger through one shared factory instance,
 * since the factory holds no state; get delegates to provide.
 */
package com.valrelor.android.v3.features.signup.signup.cookies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get(
      ) {
    return provide();
  }

  public static SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(SignupCookiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupCookiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
