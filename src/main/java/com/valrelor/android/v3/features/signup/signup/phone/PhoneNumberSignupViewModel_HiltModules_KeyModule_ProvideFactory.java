/*
 * Exposes KeyModule.provide() as a Factory of String backed by one shared instance. create returns
 * that instance from a holder class, which the JVM initialises on first access. provide passes the
 * module's result through checkNotNullFromProvides, so a null return fails at once instead of
 * entering the set.
 */
package com.valrelor.android.v3.features.signup.signup.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneNumberSignupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberSignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
