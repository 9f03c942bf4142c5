/*
 * Supplies a Context to Dagger from an OnceApplicationModule. get() passes through provideInstance
 * to proxyProvideContext, which calls the module's provideContext and throws a
 * NullPointerException with a message when that returns null. Nothing is cached here, so every
 * get() calls the module afresh.
 */
package com.valrelor.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class OnceApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final OnceApplicationModule module;

  public OnceApplicationModule_ProvideContextFactory(OnceApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(OnceApplicationModule module) {
    return proxyProvideContext(module);
  }

  public static OnceApplicationModule_ProvideContextFactory create(OnceApplicationModule module) {
    return new OnceApplicationModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(OnceApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
