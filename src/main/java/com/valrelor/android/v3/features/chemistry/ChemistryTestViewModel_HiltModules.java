/*
 * Registers ChemistryTestViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of keys. If the class is renamed or moved, both string literals must change together.
 */
package com.valrelor.android.v3.features.chemistry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChemistryTestViewModel_HiltModules {
  /**
   * The private constructors stop these holder classes from being instantiated.
   */
  private ChemistryTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel")
    public abstract ViewModel binds(ChemistryTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.chemistry.ChemistryTestViewModel";
    }
  }
}
