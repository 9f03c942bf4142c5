/*
 * Exposes KeyModule's view-model key as a Dagger Factory of String. get and provide both return
 * the module's string after a non-null check, and create returns one shared instance.
 */
package com.valrelor.android.v3.features.main.tomorrow_match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(PickTomorrowMatchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first loads this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickTomorrowMatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
