/*
 * Fills a ChatMatchActivity's router and pass-or-like helper fields from two providers:
 * injectMembers fetches one value from each provider and passes it to the matching static setter,
 * which can also be called on its own.
 */
package com.valrelor.android.ui.activities.match;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.network.PassOrLikeHandlingHelper;

public final class ChatMatchActivity_MembersInjector implements MembersInjector<ChatMatchActivity> {
  private final javax.inject.Provider<Router> mRouterProvider;

  private final javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider;

  public ChatMatchActivity_MembersInjector(
      javax.inject.Provider<Router> mRouterProvider,
      javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mPassOrLikeHandlingHelperProvider = mPassOrLikeHandlingHelperProvider;
  }

  public static MembersInjector<ChatMatchActivity> create(
      javax.inject.Provider<Router> mRouterProvider,
      javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
    return new ChatMatchActivity_MembersInjector(mRouterProvider, mPassOrLikeHandlingHelperProvider);
  }

  @Override
  public final void injectMembers(ChatMatchActivity instance) {
    // The router is set before the helper; each call fetches a fresh get() from each provider, so
    // whether instances are shared depends on how the providers were built.
    injectMRouter(instance, this.mRouterProvider.get());
    injectMPassOrLikeHandlingHelper(instance, this.mPassOrLikeHandlingHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so ChatMatchActivity must expose mRouter to
   * this package.
   */
  public static void injectMRouter(ChatMatchActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }

  public static void injectMPassOrLikeHandlingHelper(
      ChatMatchActivity instance, PassOrLikeHandlingHelper mPassOrLikeHandlingHelper) {
    instance.mPassOrLikeHandlingHelper = mPassOrLikeHandlingHelper;
  }
}
