/*
 * Registers PhoneNumberSignupViewModel with Hilt in two parts. BindsModule adds the view model to
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.valrelor.android.v3.features.signup.signup.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneNumberSignupViewModel_HiltModules {
  private PhoneNumberSignupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel")
    public abstract ViewModel binds(PhoneNumberSignupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, since the set entry and the map key name the same
      // view model.
      return "com.valrelor.android.v3.features.signup.signup.phone.PhoneNumberSignupViewModel";
    }
  }
}
