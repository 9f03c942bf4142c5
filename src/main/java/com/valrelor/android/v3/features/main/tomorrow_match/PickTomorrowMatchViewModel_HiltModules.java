/*
 * Registers PickTomorrowMatchViewModel through two Dagger modules. BindsModule adds the view model
 * to a String-keyed map of ViewModel bindings, and KeyModule contributes the same String to a set
 * of keys.
 */
package com.valrelor.android.v3.features.main.tomorrow_match;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickTomorrowMatchViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private PickTomorrowMatchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel")
    public abstract ViewModel binds(PickTomorrowMatchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.main.tomorrow_match.PickTomorrowMatchViewModel";
    }
  }
}
