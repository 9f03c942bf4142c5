/*
 * Implements dagger's MembersInjector to fill the activity's router field. injectMembers takes one
 * Router from the provider on each call and assigns it through injectMRouter.
 */
package com.valrelor.android.ui.activities.payment;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class InAppPickPlanActivity_MembersInjector implements MembersInjector<InAppPickPlanActivity> {
  private final javax.inject.Provider<Router> mRouterProvider;

  public InAppPickPlanActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<InAppPickPlanActivity> create(javax.inject.Provider<Router> mRouterProvider) {
    return new InAppPickPlanActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public final void injectMembers(InAppPickPlanActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Static, so a router can be set directly without a provider; it writes the protected field from
   * within the same package.
   */
  public static void injectMRouter(InAppPickPlanActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
