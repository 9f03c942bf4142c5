/*
 * Dagger factory for the module's Scheduler. It needs no other dependency and caches nothing, so
 * each get() calls provideScheduler on the module again.
 */
package com.valrelor.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class OnceApplicationModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final OnceApplicationModule module;

  public OnceApplicationModule_ProvideSchedulerFactory(OnceApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static OnceApplicationModule_ProvideSchedulerFactory create(OnceApplicationModule module) {
    return new OnceApplicationModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(OnceApplicationModule instance) {
    // A null Scheduler from the module makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }
}
