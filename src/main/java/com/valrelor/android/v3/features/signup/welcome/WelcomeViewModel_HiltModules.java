/*
 * Registers WelcomeViewModel for Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a string set, and BindsModule maps that identical name to the view model,
 * typed as ViewModel.
 */
package com.valrelor.android.v3.features.signup.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to the string KeyModule contributes, so the name in the set and
     * the map entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.welcome.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }
}
