/*
 * Sets the router field of a BuyCrownsActivity. injectMembers takes a fresh value from the
 * provider on every call and passes it to injectRouter. injectRouter writes the field directly, so
 * that field must not be private.
 */
package com.valrelor.android.v3.features.crown;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCrownsActivity_MembersInjector implements MembersInjector<BuyCrownsActivity> {
  private final Provider<Router> routerProvider;

  public BuyCrownsActivity_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BuyCrownsActivity> create(Provider<Router> routerProvider) {
    return new BuyCrownsActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(BuyCrownsActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(BuyCrownsActivity instance, Router router) {
    instance.router = router;
  }
}
