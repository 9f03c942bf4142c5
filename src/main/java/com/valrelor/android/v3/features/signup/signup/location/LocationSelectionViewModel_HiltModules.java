/*
 * Registers LocationSelectionViewModel with Dagger multibindings: BindsModule puts the view model
 * into a String-keyed map of ViewModel, and KeyModule adds the same key string to a String set.
 */
package com.valrelor.android.v3.features.signup.signup.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationSelectionViewModel_HiltModules {
  private LocationSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel")
    public abstract ViewModel binds(LocationSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.signup.location.LocationSelectionViewModel";
    }
  }
}
