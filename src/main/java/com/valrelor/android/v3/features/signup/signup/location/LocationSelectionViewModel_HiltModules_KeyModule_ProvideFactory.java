/*
 * Exposes the LocationSelectionViewModel key string as a Dagger Factory, sharing one stateless
 * instance.
 */
package com.valrelor.android.v3.features.signup.signup.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded, and the single instance built, only on the first call; later
    // calls return that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; a constant string always
    // passes.
    return Preconditions.checkNotNullFromProvides(LocationSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
