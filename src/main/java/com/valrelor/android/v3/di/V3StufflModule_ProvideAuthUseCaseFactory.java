/*
 * Dagger factory that builds an AuthUseCase through V3StufflModule.provideAuthUseCase. get() takes
 * one Environment and one FacebookApi from their providers, in that order, then delegates to the
 * static provideAuthUseCase. Every get() therefore repeats both lookups and the module call.
 */
package com.valrelor.android.v3.di;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.v3.features.signup.usecase.AuthUseCase;
import com.valrelor.android.v3.libs.FacebookApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V3StufflModule_ProvideAuthUseCaseFactory implements Factory<AuthUseCase> {
  private final V3StufflModule module;

  private final Provider<Environment> envProvider;

  private final Provider<FacebookApi> fbApiProvider;

  public V3StufflModule_ProvideAuthUseCaseFactory(V3StufflModule module,
      Provider<Environment> envProvider, Provider<FacebookApi> fbApiProvider) {
    this.module = module;
    this.envProvider = envProvider;
    this.fbApiProvider = fbApiProvider;
  }

  @Override
  public AuthUseCase get() {
    return provideAuthUseCase(module, envProvider.get(), fbApiProvider.get());
  }

  public static V3StufflModule_ProvideAuthUseCaseFactory create(V3StufflModule module,
      Provider<Environment> envProvider, Provider<FacebookApi> fbApiProvider) {
    return new V3StufflModule_ProvideAuthUseCaseFactory(module, envProvider, fbApiProvider);
  }

  /**
   * Guards the module result with checkNotNullFromProvides, which throws when provideAuthUseCase
   * returns null rather than handing null to dependents.
   */
  public static AuthUseCase provideAuthUseCase(V3StufflModule instance, Environment env,
      FacebookApi fbApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUseCase(env, fbApi));
  }
}
