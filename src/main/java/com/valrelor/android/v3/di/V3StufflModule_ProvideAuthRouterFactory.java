/*
 * Dagger factory that obtains an AuthRouter by calling provideAuthRouter on the stored
 * V3StufflModule, with an Environment taken from envProvider. get() asks the provider again on
 * every call, so the module method runs each time.
 */
package com.valrelor.android.v3.di;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V3StufflModule_ProvideAuthRouterFactory implements Factory<AuthRouter> {
  private final V3StufflModule module;

  private final Provider<Environment> envProvider;

  public V3StufflModule_ProvideAuthRouterFactory(V3StufflModule module,
      Provider<Environment> envProvider) {
    this.module = module;
    this.envProvider = envProvider;
  }

  @Override
  public AuthRouter get() {
    return provideAuthRouter(module, envProvider.get());
  }

  public static V3StufflModule_ProvideAuthRouterFactory create(V3StufflModule module,
      Provider<Environment> envProvider) {
    return new V3StufflModule_ProvideAuthRouterFactory(module, envProvider);
  }

  /**
   * Static form usable without a factory instance. checkNotNullFromProvides throws if the module
   * returns null instead of an AuthRouter.
   */
  public static AuthRouter provideAuthRouter(V3StufflModule instance, Environment env) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRouter(env));
  }
}
