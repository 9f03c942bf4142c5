/*
 * Injects a PickTomorrowFragment's router and env fields from two Providers. On each call,
 * injectMembers fetches a Router and then an Environment and hands them to the static injectRouter
 * and injectEnv. A component can also call those two methods one at a time.
 */
package com.valrelor.android.v3.features.main.tomorrow_match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTomorrowFragment_MembersInjector implements MembersInjector<PickTomorrowFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public PickTomorrowFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<PickTomorrowFragment> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    return new PickTomorrowFragment_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(PickTomorrowFragment instance) {
    // Router is fetched and set before Environment, so if the second provider throws, router is
    // already set and env is not.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  /**
   * Direct field writes: router and env must be visible to this package in PickTomorrowFragment.
   */
  public static void injectRouter(PickTomorrowFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(PickTomorrowFragment instance, Environment env) {
    instance.env = env;
  }
}
