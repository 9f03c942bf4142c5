/*
 * Registers PhoneNumberLoginViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to a set of keys, and BindsModule maps the same name to the view model. Both strings are the
 * fully qualified class name, so keep them in step if the class is renamed or moved.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneNumberLoginViewModel_HiltModules {
  private PhoneNumberLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.login.phone.PhoneNumberLoginViewModel")
    public abstract ViewModel binds(PhoneNumberLoginViewModel vm);
  }
}
