/*
 * Registers ContactUsViewModel with the view model lookup under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed map of ViewModel bindings. KeyModule adds
 * the same name to a set of strings. Renaming or moving the class means updating both literals in
 * step.
 */
package com.valrelor.android.v3.features.settings.contactus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactUsViewModel_HiltModules {
  private ContactUsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel")
    public abstract ViewModel binds(ContactUsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrelor.android.v3.features.settings.contactus.ContactUsViewModel";
    }
  }
}
