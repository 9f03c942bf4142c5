/*
 * Registers SubscriptionTrialViewModel with Hilt's view-model lookup through two Dagger modules.
 * One binds the class into a map keyed by its fully qualified name, and the other adds that same
 * name to a set of keys.
 */
package com.valrelor.android.v3.features.subscription.trial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionTrialViewModel_HiltModules {
  private SubscriptionTrialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel")
    public abstract ViewModel binds(SubscriptionTrialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on the binding above, so the key set and the map refer to one
      // entry.
      return "com.valrelor.android.v3.features.subscription.trial.SubscriptionTrialViewModel";
    }
  }
}
