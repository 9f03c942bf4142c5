/*
 * Injects the Router into AcceptLikeMessageInChatDialogFragment for Dagger: create wraps a
 * Provider, and each injectMembers call asks it for a Router and writes that straight into the
 * fragment's field through injectMRouter. The fragment's onCreate later assigns the same field
 * again from the application component.
 */
package com.valrelor.android.ui.fragments.dialogs;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptLikeMessageInChatDialogFragment_MembersInjector implements MembersInjector<AcceptLikeMessageInChatDialogFragment> {
  private final Provider<Router> mRouterProvider;

  public AcceptLikeMessageInChatDialogFragment_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<AcceptLikeMessageInChatDialogFragment> create(
      Provider<Router> mRouterProvider) {
    return new AcceptLikeMessageInChatDialogFragment_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(AcceptLikeMessageInChatDialogFragment instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(
      AcceptLikeMessageInChatDialogFragment instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
