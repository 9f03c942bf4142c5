/*
 * Sets WhoRateMeFragment's mRouter field through Dagger's MembersInjector. create and the
 * constructor only keep the provider; each injectMembers call takes a Router from it then and
 * passes it to the static injectMRouter, which simply assigns the field.
 */
package com.valrelor.android.ui.fragments.rating;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhoRateMeFragment_MembersInjector implements MembersInjector<WhoRateMeFragment> {
  private final Provider<Router> mRouterProvider;

  public WhoRateMeFragment_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<WhoRateMeFragment> create(Provider<Router> mRouterProvider) {
    return new WhoRateMeFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(WhoRateMeFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(WhoRateMeFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
