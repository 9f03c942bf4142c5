package com.valrelor.android.ui.fragments.dialogs;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;

/**
 * Injects the Router into MatchDialogFragment's mRouter field.
 */
public final class MatchDialogFragment_MembersInjector implements a_2<MatchDialogFragment> {
  private final javax.a.a_2<Router> mRouterProvider;

  public MatchDialogFragment_MembersInjector(javax.a.a_2<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static a_2<MatchDialogFragment> create(javax.a.a_2<Router> mRouterProvider) {
    return new MatchDialogFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(MatchDialogFragment instance) {
    // A new value is fetched from the provider every time injection runs, not cached at creation.
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(MatchDialogFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
