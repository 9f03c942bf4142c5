/*
 * Supplies the PhoneNumberLoginViewModel key string to Dagger. get and provide both return
 * KeyModule.provide after a null check, and create returns one shared factory.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, which gives a lazily created single instance without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(PhoneNumberLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
