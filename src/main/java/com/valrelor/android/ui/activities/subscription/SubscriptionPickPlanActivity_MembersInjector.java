/*
 * Writes the Router from a Provider into the pick-plan activity's field. create wraps the
 * provider, and injectMembers calls get once and assigns the result through the static
 * injectMRouter, which can also be called directly with a router already in hand.
 */
package com.valrelor.android.ui.activities.subscription;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class SubscriptionPickPlanActivity_MembersInjector
    implements MembersInjector<SubscriptionPickPlanActivity> {
  private final javax.inject.Provider<Router> mRouterProvider;

  public SubscriptionPickPlanActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<SubscriptionPickPlanActivity> create(javax.inject.Provider<Router> mRouterProvider) {
    return new SubscriptionPickPlanActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public final void injectMembers(SubscriptionPickPlanActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(SubscriptionPickPlanActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
