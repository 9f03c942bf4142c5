package com.valrelor.android.ui.activities.subscription;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;

/**
 * Fills the router field of the description screen from a provider; it is called from
 * component().inject.
 */
public final class SubscriptionDescriptionActivity_MembersInjector
    implements a_2<SubscriptionDescriptionActivity> {
  private final javax.a.a_2<Router> mRouterProvider;

  public SubscriptionDescriptionActivity_MembersInjector(javax.a.a_2<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static a_2<SubscriptionDescriptionActivity> create(javax.a.a_2<Router> mRouterProvider) {
    return new SubscriptionDescriptionActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public final void injectMembers(SubscriptionDescriptionActivity instance) {
    // A router is fetched from the provider on every injection, so whether it is shared depends on
    // that provider's scope.
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Writes the field directly, which is why mRouter is protected rather than private.
   */
  public static void injectMRouter(SubscriptionDescriptionActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
