package com.valrelor.android.v3.features.signup.signup.cookies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module which retains the {@link SignupCookiesViewModel} class name to be used as a multibinding key. This also
 * contains two modules that provide and bind the Hilt ViewModel information.
 */
public final class SignupCookiesViewModel_HiltModules {
  private SignupCookiesViewModel_HiltModules() {
  }

  /**
   * Contributes the class name to a set of strings, one entry per Hilt view model.
   */
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, or the key set and the view model map
      // disagree for this class.
      return "com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel";
    }

    private KeyModule() {
    }
  }

  /**
   * Puts this view model into the ViewModel map under its class name.
   */
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.cookies.SignupCookiesViewModel")
    public abstract ViewModel binds(SignupCookiesViewModel vm);

    private BindsModule() {
    }
  }
}
