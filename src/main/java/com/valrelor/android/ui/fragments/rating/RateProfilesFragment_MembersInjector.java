/*
 * Injects a Router into RateProfilesFragment's mRouter field under Dagger's MembersInjector
 * contract. injectMembers takes a value from the provider at injection time, not at construction,
 * and hands it to the static injectMRouter. Other code can also call injectMRouter directly with
 * any Router.
 */
package com.valrelor.android.ui.fragments.rating;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateProfilesFragment_MembersInjector implements MembersInjector<RateProfilesFragment> {
  private final Provider<Router> mRouterProvider;

  public RateProfilesFragment_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<RateProfilesFragment> create(Provider<Router> mRouterProvider) {
    return new RateProfilesFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(RateProfilesFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(RateProfilesFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
