/*
 * Supplies the BuyCrownsViewModel key string to Dagger. create always returns one shared instance,
 * and the holder class builds it on first access. provide passes KeyModule's string through
 * checkNotNullFromProvides, which throws if the provider method returned null.
 */
package com.valrelor.android.v3.features.crown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyCrownsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyCrownsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
