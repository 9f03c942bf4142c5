/*
 * Dagger Factory exposing the class-name string from
 * ChooseLoginMethodViewModel_HiltModules.KeyModule. One shared instance is created lazily through
 * the holder idiom, and each get runs the module method through a null check.
 */
package com.valrelor.android.v3.features.signup.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null; otherwise it returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(ChooseLoginMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseLoginMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
