package com.valrelor.android.v3.features.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the FavoriteUserProfileViewModel key string as a stateless Dagger factory, shared through
 * one lazily created instance.
 */
public final class FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because @Provides methods may not yield null.
    return Preconditions.checkNotNullFromProvides(FavoriteUserProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
