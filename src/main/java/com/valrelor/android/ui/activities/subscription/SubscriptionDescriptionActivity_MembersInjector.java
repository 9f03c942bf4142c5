/*
 * Sets the description activity's Router field from a Provider: create wraps the provider, and
 * injectMembers calls get once and assigns the result through the static injectMRouter. The field
 * then keeps that one instance, because the provider is not consulted again for that activity.
 */
package com.valrelor.android.ui.activities.subscription;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class SubscriptionDescriptionActivity_MembersInjector
    implements MembersInjector<SubscriptionDescriptionActivity> {
  private final javax.inject.Provider<Router> mRouterProvider;

  public SubscriptionDescriptionActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<SubscriptionDescriptionActivity> create(javax.inject.Provider<Router> mRouterProvider) {
    return new SubscriptionDescriptionActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public final void injectMembers(SubscriptionDescriptionActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(SubscriptionDescriptionActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
