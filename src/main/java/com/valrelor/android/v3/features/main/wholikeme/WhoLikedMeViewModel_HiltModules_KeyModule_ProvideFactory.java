/*
 * Serves the class-name string from WhoLikedMeViewModel_HiltModules.KeyModule through the Factory
 * interface. create returns one shared instance, built when the nested holder class is first
 * loaded.
 */
package com.valrelor.android.v3.features.main.wholikeme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(WhoLikedMeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhoLikedMeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
