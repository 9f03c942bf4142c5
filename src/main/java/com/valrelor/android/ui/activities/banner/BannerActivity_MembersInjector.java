/*
 * Sets the router field of a BannerActivity from a Provider, either through injectMembers on an
 * instance returned by create, or directly through the static injectRouter.
 */
package com.valrelor.android.ui.activities.banner;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerActivity_MembersInjector implements MembersInjector<BannerActivity> {
  private final Provider<Router> routerProvider;

  public BannerActivity_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BannerActivity> create(Provider<Router> routerProvider) {
    return new BannerActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(BannerActivity instance) {
    // get() is called again on every injectMembers call, so each activity receives the provider's
    // current Router.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(BannerActivity instance, Router router) {
    instance.router = router;
  }
}
