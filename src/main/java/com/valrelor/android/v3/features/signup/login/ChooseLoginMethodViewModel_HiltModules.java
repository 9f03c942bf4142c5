/*
 * Registers ChooseLoginMethodViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule places it in a String-keyed map of ViewModel bindings, and KeyModule adds the same
 * class-name string to a set of keys.
 */
package com.valrelor.android.v3.features.signup.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseLoginMethodViewModel_HiltModules {
  private ChooseLoginMethodViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The map key is the class's full name and must stay equal to the string KeyModule.provide
    // returns; renaming or moving the class means changing both.
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel")
    public abstract ViewModel binds(ChooseLoginMethodViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.login.ChooseLoginMethodViewModel";
    }
  }
}
