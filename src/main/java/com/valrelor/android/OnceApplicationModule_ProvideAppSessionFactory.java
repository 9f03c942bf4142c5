/*
 * Dagger factory for the session string: each get calls the module's provider method afresh, with
 * no caching, and rejects a null result.
 */
package com.valrelor.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnceApplicationModule_ProvideAppSessionFactory implements Factory<String> {
  private final OnceApplicationModule module;

  public OnceApplicationModule_ProvideAppSessionFactory(OnceApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppSession(module);
  }

  public static OnceApplicationModule_ProvideAppSessionFactory create(OnceApplicationModule module) {
    return new OnceApplicationModule_ProvideAppSessionFactory(module);
  }

  public static String provideAppSession(OnceApplicationModule instance) {
    // A null from the module throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSession());
  }
}
