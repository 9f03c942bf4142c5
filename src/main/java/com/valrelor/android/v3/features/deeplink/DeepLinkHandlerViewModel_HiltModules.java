/*
 * Registers DeepLinkHandlerViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a ViewModel map keyed by its class name, and KeyModule adds that same name to a
 * string set.
 */
package com.valrelor.android.v3.features.deeplink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeepLinkHandlerViewModel_HiltModules {
  private DeepLinkHandlerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel")
    public abstract ViewModel binds(DeepLinkHandlerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey in BindsModule, so the set entry and the map entry name the same
      // view model.
      return "com.valrelor.android.v3.features.deeplink.DeepLinkHandlerViewModel";
    }
  }
}
