/*
 * Registers SignupSexualityViewModel for Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule maps that same name to the view model,
 * typed as ViewModel.
 */
package com.valrelor.android.v3.features.signup.signup.sexuality;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupSexualityViewModel_HiltModules {
  private SignupSexualityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set binding rather than being a standalone binding, so other
     * view models can add their own names to the same set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the name that KeyModule adds to the set, which ties the set entry to
     * this binding. Changing one without the other leaves them unmatched.
     */
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.sexuality.SignupSexualityViewModel")
    public abstract ViewModel binds(SignupSexualityViewModel vm);
  }
}
