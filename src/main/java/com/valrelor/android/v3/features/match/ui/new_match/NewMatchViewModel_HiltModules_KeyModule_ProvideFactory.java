/*
 * Supplies the NewMatchViewModel key string through the Factory interface.
 */
package com.valrelor.android.v3.features.match.ui.new_match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, but KeyModule.provide returns a constant, so it
    // never throws here.
    return Preconditions.checkNotNullFromProvides(NewMatchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewMatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
