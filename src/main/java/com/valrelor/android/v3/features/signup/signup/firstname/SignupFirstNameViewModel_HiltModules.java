package com.valrelor.android.v3.features.signup.signup.firstname;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module which retains the {@link SignupFirstNameViewModel} class name to be used as a multibinding key. This also
 * contains two modules that provide and bind the Hilt ViewModel information.
 */
public final class SignupFirstNameViewModel_HiltModules {
  private SignupFirstNameViewModel_HiltModules() {
  }

  /**
   * Contributes this view model's class name to the shared set of Hilt view model keys.
   */
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule, or the key set and the view model map disagree
      // for this class.
      return "com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel";
    }

    private KeyModule() {
    }
  }

  /**
   * Puts this view model into the ViewModel map, keyed by its fully qualified class name.
   */
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.firstname.SignupFirstNameViewModel")
    public abstract ViewModel binds(SignupFirstNameViewModel vm);

    private BindsModule() {
    }
  }
}
