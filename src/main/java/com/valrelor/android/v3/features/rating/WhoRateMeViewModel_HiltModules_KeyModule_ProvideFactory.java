package com.valrelor.android.v3.features.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the WhoRateMeViewModel key string as a stateless Dagger factory, shared through one
 * lazily created instance.
 */
public final class WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because @Provides results may not be null.
    return Preconditions.checkNotNullFromProvides(WhoRateMeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class; INSTANCE is built the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhoRateMeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
