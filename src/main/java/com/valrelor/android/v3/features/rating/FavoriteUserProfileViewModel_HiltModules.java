/*
 * Registers FavoriteUserProfileViewModel with Hilt's view-model support. KeyModule adds the
 * class's name to a set of strings, and BindsModule maps that same name to the instance as a
 * ViewModel.
 */
package com.valrelor.android.v3.features.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteUserProfileViewModel_HiltModules {
  private FavoriteUserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule, so the key set and the map agree on this
      // view model.
      return "com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.rating.FavoriteUserProfileViewModel")
    public abstract ViewModel binds(FavoriteUserProfileViewModel vm);
  }
}
