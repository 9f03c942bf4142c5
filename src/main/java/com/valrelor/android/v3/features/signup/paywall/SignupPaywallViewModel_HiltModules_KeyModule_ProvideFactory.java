/*
 * Supplies the SignupPaywallViewModel key string to Dagger. get and provide both return
 * KeyModule.provide after a null check, and create returns one shared factory.
 */
package com.valrelor.android.v3.features.signup.paywall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first use, so the single instance is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(SignupPaywallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupPaywallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
