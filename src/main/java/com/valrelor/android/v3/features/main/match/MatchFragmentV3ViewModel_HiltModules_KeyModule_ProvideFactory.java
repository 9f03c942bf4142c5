/*
 * Supplies KeyModule's view-model key as a Dagger Factory of String. get and provide both return
 * KeyModule.provide() after a non-null check, and create hands out one shared instance.
 */
package com.valrelor.android.v3.features.main.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(MatchFragmentV3ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchFragmentV3ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
