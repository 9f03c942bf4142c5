/*
 * Dagger factory for the key string from KeyModule. get and provide both call KeyModule.provide,
 * and checkNotNullFromProvides throws if that returns null. create always returns one shared
 * instance, which the nested holder class builds the first time it is accessed.
 */
package com.valrelor.android.v3.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MotherViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotherViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MotherViewModelV2_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MotherViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotherViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
