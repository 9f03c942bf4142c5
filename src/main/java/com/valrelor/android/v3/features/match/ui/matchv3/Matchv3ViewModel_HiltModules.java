/*
 * Registers Matchv3ViewModel with two multibindings. BindsModule binds it into a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Matchv3ViewModel_HiltModules {
  private Matchv3ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel")
    public abstract ViewModel binds(Matchv3ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the set names a key
      // missing from the map.
      return "com.valrelor.android.v3.features.match.ui.matchv3.Matchv3ViewModel";
    }
  }
}
