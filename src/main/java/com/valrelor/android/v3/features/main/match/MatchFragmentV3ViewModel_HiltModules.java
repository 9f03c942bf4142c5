/*
 * Registers MatchFragmentV3ViewModel through two Dagger modules. BindsModule puts the view model
 * into a String-keyed map of ViewModel bindings, and KeyModule adds the same String to a set of
 * keys.
 */
package com.valrelor.android.v3.features.main.match;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MatchFragmentV3ViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules.
   */
  private MatchFragmentV3ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel")
    public abstract ViewModel binds(MatchFragmentV3ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.main.match.MatchFragmentV3ViewModel";
    }
  }
}
