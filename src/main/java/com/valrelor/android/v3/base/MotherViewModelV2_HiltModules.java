/*
 * Two Dagger modules register MotherViewModelV2 under one string key. KeyModule adds the class
 * name to a set of strings. BindsModule puts the view model into a ViewModel map under that same
 * string. Both literals must stay identical or the map lookup by key will not match.
 */
package com.valrelor.android.v3.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MotherViewModelV2_HiltModules {
  private MotherViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.base.MotherViewModelV2")
    public abstract ViewModel binds(MotherViewModelV2 viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.base.MotherViewModelV2";
    }
  }
}
