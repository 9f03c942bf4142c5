/*
 * Dagger factory for LocationApi. get() takes a CoLocation client from coLocationProvider and
 * passes it to V3StufflModule.provideLocationApi. The CoLocation it needs has its own factory in
 * this package, which builds the client from a Context.
 */
package com.valrelor.android.v3.di;

import com.valrelor.android.v3.libs.LocationApi;
import com.patloew.colocation.CoLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V3StufflModule_ProvideLocationApiFactory implements Factory<LocationApi> {
  private final V3StufflModule module;

  private final Provider<CoLocation> coLocationProvider;

  public V3StufflModule_ProvideLocationApiFactory(V3StufflModule module,
      Provider<CoLocation> coLocationProvider) {
    this.module = module;
    this.coLocationProvider = coLocationProvider;
  }

  @Override
  public LocationApi get() {
    return provideLocationApi(module, coLocationProvider.get());
  }

  public static V3StufflModule_ProvideLocationApiFactory create(V3StufflModule module,
      Provider<CoLocation> coLocationProvider) {
    return new V3StufflModule_ProvideLocationApiFactory(module, coLocationProvider);
  }

  /**
   * Callable without a factory instance when a CoLocation is already at hand. A null LocationApi
   * from the module makes checkNotNullFromProvides throw.
   */
  public static LocationApi provideLocationApi(V3StufflModule instance, CoLocation client) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApi(client));
  }
}
