/*
 * Supplies the Application to Dagger from an OnceApplicationModule. get() goes through
 * provideInstance to proxyProvideApplication, which calls the module's provideApplication and
 * throws a NullPointerException with a message if it returns null. create() wraps a module, and
 * nothing is cached, so each get() asks the module again.
 */
package com.valrelor.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

public final class OnceApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final OnceApplicationModule module;

  public OnceApplicationModule_ProvideApplicationFactory(OnceApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(OnceApplicationModule module) {
    return proxyProvideApplication(module);
  }

  public static OnceApplicationModule_ProvideApplicationFactory create(OnceApplicationModule module) {
    return new OnceApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(OnceApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
