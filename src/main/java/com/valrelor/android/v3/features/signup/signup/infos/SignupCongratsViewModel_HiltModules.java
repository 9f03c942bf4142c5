/*
 * Registers SignupCongratsViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the instance into a ViewModel map keyed by that name, and KeyModule adds
 * the same name to a string set. The two strings must stay identical, or the key in the set will
 * not match any map entry.
 */
package com.valrelor.android.v3.features.signup.signup.infos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupCongratsViewModel_HiltModules {
  private SignupCongratsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel")
    public abstract ViewModel binds(SignupCongratsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.signup.infos.SignupCongratsViewModel";
    }
  }
}
