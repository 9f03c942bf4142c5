/*
 * Supplies the ChooseSignupMethodViewModel key string to Dagger as a Factory<String>. get() and
 * the static provide() both return KeyModule.provide(), passed through checkNotNullFromProvides,
 * so a null from the module fails at once instead of entering the set. create() hands out one
 * shared instance held in InstanceHolder.
 */
package com.valrelor.android.v3.features.signup.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseSignupMethodViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is loaded only on first use, so the single instance is created lazily
   * the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSignupMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
