/*
 * Dagger uses this to put a Router into MatchDialogFragment's mRouter field. create wraps a
 * provider, and each injectMembers call asks that provider for a Router and assigns it through
 * injectMRouter. injectMRouter can also be called directly with a given Router.
 */
package com.valrelor.android.ui.fragments.dialogs;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class MatchDialogFragment_MembersInjector implements MembersInjector<MatchDialogFragment> {
  private final javax.inject.Provider<Router> mRouterProvider;

  public MatchDialogFragment_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<MatchDialogFragment> create(javax.inject.Provider<Router> mRouterProvider) {
    return new MatchDialogFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(MatchDialogFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share a Router
    // depends on how Router is bound.
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(MatchDialogFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
