/*
 * Dagger factory for the Facebook SDK CallbackManager. It needs no other dependencies, so get()
 * just calls provideFbCallbackManager on the stored V3StufflModule. Each get() calls the module
 * again, and a null result makes checkNotNullFromProvides throw.
 */
package com.valrelor.android.v3.di;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V3StufflModule_ProvideFbCallbackManagerFactory implements Factory<CallbackManager> {
  private final V3StufflModule module;

  public V3StufflModule_ProvideFbCallbackManagerFactory(V3StufflModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideFbCallbackManager(module);
  }

  public static V3StufflModule_ProvideFbCallbackManagerFactory create(V3StufflModule module) {
    return new V3StufflModule_ProvideFbCallbackManagerFactory(module);
  }

  public static CallbackManager provideFbCallbackManager(V3StufflModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFbCallbackManager());
  }
}
