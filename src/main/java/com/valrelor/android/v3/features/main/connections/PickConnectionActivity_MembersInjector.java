/*
 * Sets PickConnectionActivity's mRouter field. injectMembers takes one Router from the provider
 * per call and assigns it through the static injectMRouter, which can also be called directly with
 * a given Router.
 */
package com.valrelor.android.v3.features.main.connections;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickConnectionActivity_MembersInjector implements MembersInjector<PickConnectionActivity> {
  private final Provider<Router> mRouterProvider;

  public PickConnectionActivity_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<PickConnectionActivity> create(
      Provider<Router> mRouterProvider) {
    return new PickConnectionActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(PickConnectionActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(PickConnectionActivity instance, Router mRouter) {
    // Assigns the field directly, so mRouter cannot be private in PickConnectionActivity.
    instance.mRouter = mRouter;
  }
}
