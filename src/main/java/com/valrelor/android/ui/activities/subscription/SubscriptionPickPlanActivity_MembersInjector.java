package com.valrelor.android.ui.activities.subscription;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;

public final class SubscriptionPickPlanActivity_MembersInjector
    implements a_2<SubscriptionPickPlanActivity> {
  private final javax.a.a_2<Router> mRouterProvider;

  public SubscriptionPickPlanActivity_MembersInjector(javax.a.a_2<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static a_2<SubscriptionPickPlanActivity> create(javax.a.a_2<Router> mRouterProvider) {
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
