/*
 * Dagger factory for the KeyModule name string, shared as a single instance. get() and the static
 * provide() both delegate to KeyModule.provide(), and checkNotNullFromProvides throws
 * NullPointerException on a null result.
 */
package com.valrelor.android.v3.features.signup.signup.infos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignupCongratsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first refers to it.
   */
  private static final class InstanceHolder {
    private static final SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupCongratsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
