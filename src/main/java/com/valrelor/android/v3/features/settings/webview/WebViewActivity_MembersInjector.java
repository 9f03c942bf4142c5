/*
 * Dagger MembersInjector that sets a WebViewActivity's mRouter field from a Router provider. The
 * static setter can also be called directly with a Router already in hand.
 */
package com.valrelor.android.v3.features.settings.webview;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Router> mRouterProvider;

  public WebViewActivity_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<Router> mRouterProvider) {
    return new WebViewActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The provider's get runs on every call, so each injection asks the binding anew; whether the
    // same Router comes back depends on how Router is bound.
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(WebViewActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
