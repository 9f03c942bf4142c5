/*
 * Fills the router and env fields of a WhoRateMeFragment from two providers. injectMembers
 * resolves each provider once per call and passes the values to static setters that write the
 * fields directly. Those fields stay null until injection has run.
 */
package com.valrelor.android.v3.features.rating;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhoRateMeFragment_MembersInjector implements MembersInjector<WhoRateMeFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public WhoRateMeFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<WhoRateMeFragment> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    return new WhoRateMeFragment_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(WhoRateMeFragment instance) {
    // Router is set before Environment, and each call asks the providers for fresh values.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  /**
   * Static, so a component that already holds the value can inject it without this object.
   */
  public static void injectRouter(WhoRateMeFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(WhoRateMeFragment instance, Environment env) {
    instance.env = env;
  }
}
