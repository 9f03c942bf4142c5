/*
 * Registers UserProfileViewModel under its fully qualified class name. BindsModule puts the view
 * model into a ViewModel map keyed by that string. KeyModule adds the same string to a set.
 */
package com.valrelor.android.v3.features.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, or the map and the set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.profile.UserProfileViewModel")
    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.profile.UserProfileViewModel";
    }
  }
}
