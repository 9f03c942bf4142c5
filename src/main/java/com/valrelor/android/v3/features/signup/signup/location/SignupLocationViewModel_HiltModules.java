/*
 * Registers SignupLocationViewModel with Dagger multibindings: BindsModule maps it under its full
 * class name in a String-keyed ViewModel map, and KeyModule adds that name to a String set.
 */
package com.valrelor.android.v3.features.signup.signup.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupLocationViewModel_HiltModules {
  private SignupLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel")
    public abstract ViewModel binds(SignupLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.signup.location.SignupLocationViewModel";
    }
  }
}
