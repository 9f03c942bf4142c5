/*
 * Dagger factory for OnceLogger. get() calls V3StufflModule.provideOnceLogger with no inputs and
 * rejects a null result through checkNotNullFromProvides. MotherViewModelV2_Factory asks for
 * OnceLogger through a provider of this same type.
 */
package com.valrelor.android.v3.di;

import com.valrelor.android.libs.logger.OnceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V3StufflModule_ProvideOnceLoggerFactory implements Factory<OnceLogger> {
  private final V3StufflModule module;

  public V3StufflModule_ProvideOnceLoggerFactory(V3StufflModule module) {
    this.module = module;
  }

  @Override
  public OnceLogger get() {
    return provideOnceLogger(module);
  }

  public static V3StufflModule_ProvideOnceLoggerFactory create(V3StufflModule module) {
    return new V3StufflModule_ProvideOnceLoggerFactory(module);
  }

  public static OnceLogger provideOnceLogger(V3StufflModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnceLogger());
  }
}
