/*
 * Sets the mRouter field of a GetAnotherMatchNowActivity from a Router provider. injectMembers
 * fetches one Router per call and passes it to the static injectMRouter, which can also be called
 * directly with a Router already in hand.
 */
package com.valrelor.android.v3.features.match.ui;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetAnotherMatchNowActivity_MembersInjector implements MembersInjector<GetAnotherMatchNowActivity> {
  private final Provider<Router> mRouterProvider;

  public GetAnotherMatchNowActivity_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<GetAnotherMatchNowActivity> create(
      Provider<Router> mRouterProvider) {
    return new GetAnotherMatchNowActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(GetAnotherMatchNowActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Assigns the field directly, so mRouter must not be private to the activity.
   */
  public static void injectMRouter(GetAnotherMatchNowActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
