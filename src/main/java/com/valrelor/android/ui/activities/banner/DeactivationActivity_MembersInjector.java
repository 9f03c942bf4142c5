/*
 * Sets the router field of a DeactivationActivity from a Provider, either through injectMembers on
 * an instance returned by create, or directly through the static injectRouter.
 */
package com.valrelor.android.ui.activities.banner;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeactivationActivity_MembersInjector implements MembersInjector<DeactivationActivity> {
  private final Provider<Router> routerProvider;

  public DeactivationActivity_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DeactivationActivity> create(Provider<Router> routerProvider) {
    return new DeactivationActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(DeactivationActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(DeactivationActivity instance, Router router) {
    // This direct assignment requires the activity's router field to be visible from this package,
    // so it cannot be private.
    instance.router = router;
  }
}
