/*
 * Registers BuyCrownsViewModel with Hilt in two parts. BindsModule puts the view model into a map
 * of ViewModel entries, keyed by its fully qualified class name. KeyModule adds that same name to
 * a set of strings. The two strings are separate literals, so changing one without the other makes
 * the map key and the set entry disagree.
 */
package com.valrelor.android.v3.features.crown;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyCrownsViewModel_HiltModules {
  private BuyCrownsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.crown.BuyCrownsViewModel")
    public abstract ViewModel binds(BuyCrownsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.crown.BuyCrownsViewModel";
    }
  }
}
