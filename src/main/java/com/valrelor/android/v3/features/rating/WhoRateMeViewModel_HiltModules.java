/*
 * Registers WhoRateMeViewModel with Hilt's view-model support. KeyModule adds the class's name to
 * a string set, and BindsModule maps that name to the instance as a ViewModel.
 */
package com.valrelor.android.v3.features.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhoRateMeViewModel_HiltModules {
  private WhoRateMeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule, so the set and the map stay in step.
      return "com.valrelor.android.v3.features.rating.WhoRateMeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.rating.WhoRateMeViewModel")
    public abstract ViewModel binds(WhoRateMeViewModel vm);
  }
}
