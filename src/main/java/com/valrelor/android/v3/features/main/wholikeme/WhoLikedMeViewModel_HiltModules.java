/*
 * Registers WhoLikedMeViewModel with two multibindings. BindsModule puts the view model into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.valrelor.android.v3.features.main.wholikeme;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhoLikedMeViewModel_HiltModules {
  private WhoLikedMeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel")
    public abstract ViewModel binds(WhoLikedMeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the set entry no longer names a
      // key present in the map.
      return "com.valrelor.android.v3.features.main.wholikeme.WhoLikedMeViewModel";
    }
  }
}
