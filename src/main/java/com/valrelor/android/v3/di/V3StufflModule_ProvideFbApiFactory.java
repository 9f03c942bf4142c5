/*
 * Dagger factory for FacebookApi, built by V3StufflModule.provideFbApi from a CallbackManager.
 * get() takes the CallbackManager from its provider on each call. Whether the FacebookApi shares a
 * manager with other objects depends on how that provider is bound.
 */
package com.valrelor.android.v3.di;

import com.facebook.CallbackManager;
import com.valrelor.android.v3.libs.FacebookApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V3StufflModule_ProvideFbApiFactory implements Factory<FacebookApi> {
  private final V3StufflModule module;

  private final Provider<CallbackManager> callbackManagerProvider;

  public V3StufflModule_ProvideFbApiFactory(V3StufflModule module,
      Provider<CallbackManager> callbackManagerProvider) {
    this.module = module;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookApi get() {
    return provideFbApi(module, callbackManagerProvider.get());
  }

  public static V3StufflModule_ProvideFbApiFactory create(V3StufflModule module,
      Provider<CallbackManager> callbackManagerProvider) {
    return new V3StufflModule_ProvideFbApiFactory(module, callbackManagerProvider);
  }

  /**
   * Returns the module result unchanged unless it is null, in which case checkNotNullFromProvides
   * throws.
   */
  public static FacebookApi provideFbApi(V3StufflModule instance,
      CallbackManager callbackManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFbApi(callbackManager));
  }
}
