/*
 * Supplies the SignupAgeRangeViewModel key string to Dagger as a Factory<String>. get() and the
 * static provide() both return KeyModule.provide() after checkNotNullFromProvides, which fails at
 * once on null. create() always returns the one instance kept in InstanceHolder.
 */
package com.valrelor.android.v3.features.signup.signup.agerange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignupAgeRangeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded lazily, so this instance is first built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupAgeRangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
