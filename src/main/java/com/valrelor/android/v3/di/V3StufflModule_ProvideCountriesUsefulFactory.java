/*
 * Dagger factory producing CountriesUseful. get() fetches a Context from contextProvider and hands
 * it, with the stored V3StufflModule, to provideCountriesUseful. Nothing is cached here, so each
 * get() runs the module method again.
 */
package com.valrelor.android.v3.di;

import android.content.Context;

import com.valrelor.android.v3.libs.CountriesUseful;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V3StufflModule_ProvideCountriesUsefulFactory implements Factory<CountriesUseful> {
  private final V3StufflModule module;

  private final Provider<Context> contextProvider;

  public V3StufflModule_ProvideCountriesUsefulFactory(V3StufflModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountriesUseful get() {
    return provideCountriesUseful(module, contextProvider.get());
  }

  public static V3StufflModule_ProvideCountriesUsefulFactory create(V3StufflModule module,
      Provider<Context> contextProvider) {
    return new V3StufflModule_ProvideCountriesUsefulFactory(module, contextProvider);
  }

  /**
   * Throws via checkNotNullFromProvides if the module yields null, so callers only ever receive a
   * non-null CountriesUseful.
   */
  public static CountriesUseful provideCountriesUseful(V3StufflModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesUseful(context));
  }
}
