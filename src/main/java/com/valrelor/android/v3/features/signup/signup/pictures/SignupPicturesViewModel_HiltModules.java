/*
 * Registers SignupPicturesViewModel with Hilt in two parts. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.valrelor.android.v3.features.signup.signup.pictures;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupPicturesViewModel_HiltModules {
  private SignupPicturesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel")
    public abstract ViewModel binds(SignupPicturesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above exactly, because both name the same view model.
      return "com.valrelor.android.v3.features.signup.signup.pictures.SignupPicturesViewModel";
    }
  }
}
