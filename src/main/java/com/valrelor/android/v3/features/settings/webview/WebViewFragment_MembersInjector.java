/*
 * Dagger MembersInjector for WebViewFragment. It holds one provider per injected field, and on
 * injectMembers it pulls a value from each and writes it into the fragment's router and env
 * fields. It does this through static setters that can also be called on their own.
 */
package com.valrelor.android.v3.features.settings.webview;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public WebViewFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    return new WebViewFragment_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // router is set before env, and each provider's get runs again on every injection.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectRouter(WebViewFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(WebViewFragment instance, Environment env) {
    instance.env = env;
  }
}
