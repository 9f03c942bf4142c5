/*
 * Registers PickConnectionViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model in a ViewModel map under its class name, and KeyModule contributes that same name to
 * a string set.
 */
package com.valrelor.android.v3.features.main.connections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickConnectionViewModel_HiltModules {
  private PickConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.main.connections.PickConnectionViewModel")
    public abstract ViewModel binds(PickConnectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule so the set entry and the map key refer to one
      // view model.
      return "com.valrelor.android.v3.features.main.connections.PickConnectionViewModel";
    }
  }
}
