/*
 * Holds two Dagger modules that register ChooseSignupMethodViewModel: BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings. The two string literals must stay identical to each other and to
 * the class name, or the map entry and the key set no longer match.
 */
package com.valrelor.android.v3.features.signup.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseSignupMethodViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private ChooseSignupMethodViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel")
    public abstract ViewModel binds(ChooseSignupMethodViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.signup.ChooseSignupMethodViewModel";
    }
  }
}
