/*
 * Dagger factory that supplies a PackageInfo. On each get() call it takes a fresh Context from
 * contextProvider and hands it, with the module, to the static providePackageInfo, which does the
 * real work. create() and get() are thin wrappers over it.
 */
package com.valrelor.android;

import android.content.Context;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final OnceApplicationModule module;

  private final Provider<Context> contextProvider;

  public OnceApplicationModule_ProvidePackageInfoFactory(OnceApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageInfo get() {
    return providePackageInfo(module, contextProvider.get());
  }

  public static OnceApplicationModule_ProvidePackageInfoFactory create(OnceApplicationModule module,
      Provider<Context> contextProvider) {
    return new OnceApplicationModule_ProvidePackageInfoFactory(module, contextProvider);
  }

  public static PackageInfo providePackageInfo(OnceApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // PackageInfo.
    return Preconditions.checkNotNullFromProvides(instance.providePackageInfo(context));
  }
}
