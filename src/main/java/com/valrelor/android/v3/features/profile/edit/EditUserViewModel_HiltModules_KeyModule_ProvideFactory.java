/*
 * Supplies the EditUserViewModel key string through the Factory interface.
 */
package com.valrelor.android.v3.features.profile.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null, but provide returns a constant, so it never throws
    // here.
    return Preconditions.checkNotNullFromProvides(EditUserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
