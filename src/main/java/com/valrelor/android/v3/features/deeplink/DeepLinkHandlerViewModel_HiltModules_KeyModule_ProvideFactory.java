/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so each get() returns the view-model
 * key string after a non-null check.
 */
package com.valrelor.android.v3.features.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(DeepLinkHandlerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create() and shared by all later calls.
   */
  private static final class InstanceHolder {
    private static final DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkHandlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
