/*
 * Exposes KeyModule.provide() as a Dagger Factory of String; each get() returns the key string
 * after a non-null check.
 */
package com.valrelor.android.v3.features.main.connections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(PickConnectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single INSTANCE is created on the first call to create() and reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
