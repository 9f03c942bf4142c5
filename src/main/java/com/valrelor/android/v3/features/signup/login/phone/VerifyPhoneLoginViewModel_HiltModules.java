/*
 * Registers VerifyPhoneLoginViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to the set of keys, and BindsModule maps the same name to the view model. Both strings are the
 * fully qualified class name and must be changed together if the class moves.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyPhoneLoginViewModel_HiltModules {
  private VerifyPhoneLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.login.phone.VerifyPhoneLoginViewModel")
    public abstract ViewModel binds(VerifyPhoneLoginViewModel vm);
  }
}
