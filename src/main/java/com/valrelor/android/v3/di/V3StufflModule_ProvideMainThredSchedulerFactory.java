/*
 * Dagger factory for the RxJava Scheduler bound by V3StufflModule.provideMainThredScheduler. get()
 * takes no dependencies and calls the module each time, and checkNotNullFromProvides throws on a
 * null result. MotherViewModelV2_Factory and the EditProfileUsecase factory request this same
 * unqualified Scheduler type.
 */
package com.valrelor.android.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class V3StufflModule_ProvideMainThredSchedulerFactory implements Factory<Scheduler> {
  private final V3StufflModule module;

  public V3StufflModule_ProvideMainThredSchedulerFactory(V3StufflModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainThredScheduler(module);
  }

  public static V3StufflModule_ProvideMainThredSchedulerFactory create(V3StufflModule module) {
    return new V3StufflModule_ProvideMainThredSchedulerFactory(module);
  }

  public static Scheduler provideMainThredScheduler(V3StufflModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainThredScheduler());
  }
}
