/*
 * Registers TravelsViewModel for Hilt's view model lookup. KeyModule puts the class's fully
 * qualified name into a string set, and BindsModule maps that identical name to the view model,
 * typed as ViewModel.
 */
package com.valrelor.android.v3.features.signup.signup.travels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TravelsViewModel_HiltModules {
  private TravelsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches the one KeyModule adds to the set. Editing only one of them would
     * leave the set entry without its map binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.travels.TravelsViewModel")
    public abstract ViewModel binds(TravelsViewModel vm);
  }
}
