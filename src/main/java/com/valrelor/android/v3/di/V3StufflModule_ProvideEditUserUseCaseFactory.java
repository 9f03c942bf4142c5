/*
 * Dagger factory for EditProfileUsecase. The constructor stores the V3StufflModule and the
 * Environment and Scheduler providers. get() resolves both providers, Environment first, and
 * passes the values to provideEditUserUseCase, which calls the module method of the same name. The
 * bound type is EditProfileUsecase, though the method names say EditUser.
 */
package com.valrelor.android.v3.di;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.v3.features.profile.EditProfileUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class V3StufflModule_ProvideEditUserUseCaseFactory implements Factory<EditProfileUsecase> {
  private final V3StufflModule module;

  private final Provider<Environment> envProvider;

  private final Provider<Scheduler> schedulerProvider;

  public V3StufflModule_ProvideEditUserUseCaseFactory(V3StufflModule module,
      Provider<Environment> envProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.envProvider = envProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditProfileUsecase get() {
    return provideEditUserUseCase(module, envProvider.get(), schedulerProvider.get());
  }

  public static V3StufflModule_ProvideEditUserUseCaseFactory create(V3StufflModule module,
      Provider<Environment> envProvider, Provider<Scheduler> schedulerProvider) {
    return new V3StufflModule_ProvideEditUserUseCaseFactory(module, envProvider, schedulerProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw here, before any dependent
   * receives the use case. Each call builds from the given arguments without caching.
   */
  public static EditProfileUsecase provideEditUserUseCase(V3StufflModule instance, Environment env,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserUseCase(env, scheduler));
  }
}
