/*
 * Exposes the class-name string from Matchv3ViewModel_HiltModules.KeyModule as a Factory. create
 * hands out one shared instance, built when the nested holder class is first loaded.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(Matchv3ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Matchv3ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
