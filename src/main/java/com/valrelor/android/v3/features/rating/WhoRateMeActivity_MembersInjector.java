/*
 * Sets the single injected field of a WhoRateMeActivity, mRouter, from a Router provider.
 * injectMembers resolves the provider once per call and passes the value to the static setter.
 */
package com.valrelor.android.v3.features.rating;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhoRateMeActivity_MembersInjector implements MembersInjector<WhoRateMeActivity> {
  private final Provider<Router> mRouterProvider;

  public WhoRateMeActivity_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<WhoRateMeActivity> create(Provider<Router> mRouterProvider) {
    return new WhoRateMeActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(WhoRateMeActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Static, so a component that already holds a Router can inject it without this object. The
   * field it writes cannot be private.
   */
  public static void injectMRouter(WhoRateMeActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
