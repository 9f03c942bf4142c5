/*
 * Adapts KeyModule.provide() into a Dagger Factory of the TravelsViewModel name, backed by a
 * single shared instance.
 */
package com.valrelor.android.v3.features.signup.signup.travels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TravelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The nested holder defers its creation until the
    // first call, and class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null rather than handing null to the set binding.
    return Preconditions.checkNotNullFromProvides(TravelsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TravelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
