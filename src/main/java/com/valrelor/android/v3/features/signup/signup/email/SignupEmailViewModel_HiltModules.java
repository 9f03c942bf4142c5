package com.valrelor.android.v3.features.signup.signup.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module which retains the {@link SignupEmailViewModel} class name to be used as a multibinding key. This also
 * contains two modules that provide and bind the Hilt ViewModel information.
 */
public final class SignupEmailViewModel_HiltModules {
  private SignupEmailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule, otherwise the key set and the view model map
      // disagree for this class.
      return "com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel";
    }

    private KeyModule() {
    }
  }

  /**
   * Puts this view model into the ViewModel map under its fully qualified class name.
   */
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.email.SignupEmailViewModel")
    public abstract ViewModel binds(SignupEmailViewModel vm);

    private BindsModule() {
    }
  }
}
