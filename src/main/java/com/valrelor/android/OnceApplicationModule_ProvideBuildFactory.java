/*
 * Dagger factory that turns the app's PackageInfo into a Build value by way of the module,
 * fetching the PackageInfo on every get and caching nothing.
 */
package com.valrelor.android;

import android.content.pm.PackageInfo;

import com.valrelor.android.libs.Build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnceApplicationModule_ProvideBuildFactory implements Factory<Build> {
  private final OnceApplicationModule module;

  private final Provider<PackageInfo> packageInfoProvider;

  public OnceApplicationModule_ProvideBuildFactory(OnceApplicationModule module, Provider<PackageInfo> packageInfoProvider) {
    this.module = module;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public Build get() {
    // The PackageInfo is taken from its provider only at this call, not when the factory is made.
    return provideBuild(module, packageInfoProvider.get());
  }

  public static OnceApplicationModule_ProvideBuildFactory create(OnceApplicationModule module, Provider<PackageInfo> packageInfoProvider) {
    return new OnceApplicationModule_ProvideBuildFactory(module, packageInfoProvider);
  }

  public static Build provideBuild(OnceApplicationModule instance, PackageInfo packageInfo) {
    // A null Build from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideBuild(packageInfo));
  }
}
