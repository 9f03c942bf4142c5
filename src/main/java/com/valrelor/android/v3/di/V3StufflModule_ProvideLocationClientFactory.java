/*
 * Dagger factory for the CoLocation client. get() takes a Context from contextProvider and asks
 * V3StufflModule.provideLocationClient to build the client from it. A new module call happens on
 * every get().
 */
package com.valrelor.android.v3.di;

import android.content.Context;

import com.patloew.colocation.CoLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V3StufflModule_ProvideLocationClientFactory implements Factory<CoLocation> {
  private final V3StufflModule module;

  private final Provider<Context> contextProvider;

  public V3StufflModule_ProvideLocationClientFactory(V3StufflModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoLocation get() {
    return provideLocationClient(module, contextProvider.get());
  }

  public static V3StufflModule_ProvideLocationClientFactory create(V3StufflModule module,
      Provider<Context> contextProvider) {
    return new V3StufflModule_ProvideLocationClientFactory(module, contextProvider);
  }

  /**
   * Static entry that bypasses providers. checkNotNullFromProvides throws if the module returns a
   * null CoLocation.
   */
  public static CoLocation provideLocationClient(V3StufflModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationClient(context));
  }
}
