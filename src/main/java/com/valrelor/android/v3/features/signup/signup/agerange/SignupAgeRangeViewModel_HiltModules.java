/*
 * Holds two Dagger modules that register SignupAgeRangeViewModel: BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. Both literals must match the class name exactly, or the map entry and the key set
 * disagree.
 */
package com.valrelor.android.v3.features.signup.signup.agerange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupAgeRangeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private SignupAgeRangeViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel")
    public abstract ViewModel binds(SignupAgeRangeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.signup.agerange.SignupAgeRangeViewModel";
    }
  }
}
