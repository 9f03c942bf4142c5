/*
 * Hands the ChemistryTestViewModel key string to Dagger through one shared, stateless factory.
 * create() returns the same instance every time, and provide() delegates to KeyModule, throwing if
 * that method returns null.
 */
package com.valrelor.android.v3.features.chemistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChemistryTestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and the JVM
   * initializes it exactly once, even when threads reach it at the same time.
   */
  private static final class InstanceHolder {
    private static final ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChemistryTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
