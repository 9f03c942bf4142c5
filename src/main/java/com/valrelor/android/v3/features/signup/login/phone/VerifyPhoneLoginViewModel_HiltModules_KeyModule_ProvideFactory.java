/*
 * Supplies the VerifyPhoneLoginViewModel key string to Dagger. get and provide both return
 * KeyModule.provide after a null check, and create returns one shared factory.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first use, giving one lazily created instance
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(VerifyPhoneLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
