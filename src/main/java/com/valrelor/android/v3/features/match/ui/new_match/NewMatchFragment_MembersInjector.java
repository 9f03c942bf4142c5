/*
 * Fills the router, env and passOrLikeHandlingHelper fields of a NewMatchFragment from three
 * providers. The constructor, or create, keeps the providers. injectMembers asks each provider for
 * one value, in the order router, env, helper. It hands each value to a static setter that assigns
 * the field directly, so those fields must be reachable from this package.
 */
package com.valrelor.android.v3.features.match.ui.new_match;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.network.PassOrLikeHandlingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMatchFragment_MembersInjector implements MembersInjector<NewMatchFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  private final Provider<PassOrLikeHandlingHelper> passOrLikeHandlingHelperProvider;

  public NewMatchFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeHandlingHelperProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
    this.passOrLikeHandlingHelperProvider = passOrLikeHandlingHelperProvider;
  }

  public static MembersInjector<NewMatchFragment> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider,
      Provider<PassOrLikeHandlingHelper> passOrLikeHandlingHelperProvider) {
    return new NewMatchFragment_MembersInjector(routerProvider, envProvider, passOrLikeHandlingHelperProvider);
  }

  @Override
  public void injectMembers(NewMatchFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
    injectPassOrLikeHandlingHelper(instance, passOrLikeHandlingHelperProvider.get());
  }

  /**
   * Static, so code that already has a Router can set the field without building this injector.
   */
  public static void injectRouter(NewMatchFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(NewMatchFragment instance, Environment env) {
    instance.env = env;
  }

  public static void injectPassOrLikeHandlingHelper(NewMatchFragment instance,
      PassOrLikeHandlingHelper passOrLikeHandlingHelper) {
    instance.passOrLikeHandlingHelper = passOrLikeHandlingHelper;
  }
}
