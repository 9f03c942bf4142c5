/*
 * Dagger MembersInjector for AuthActivity that fills three fields, router, authRouter and env,
 * from their providers. injectMembers asks each provider for a value in that fixed order and hands
 * it to a static setter. Because those setters assign the field directly, they can also be called
 * on their own with values already in hand.
 */
package com.valrelor.android.v3.features.signup;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  // Router and AuthRouter are different types, held and injected as two distinct dependencies.
  private final Provider<Router> routerProvider;

  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<Environment> envProvider;

  public AuthActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<AuthRouter> authRouterProvider, Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.authRouterProvider = authRouterProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<Router> routerProvider,
      Provider<AuthRouter> authRouterProvider, Provider<Environment> envProvider) {
    return new AuthActivity_MembersInjector(routerProvider, authRouterProvider, envProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Each get runs on every injection, and the field order matches the constructor's parameter
    // order.
    injectRouter(instance, routerProvider.get());
    injectAuthRouter(instance, authRouterProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectRouter(AuthActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectAuthRouter(AuthActivity instance, AuthRouter authRouter) {
    instance.authRouter = authRouter;
  }

  public static void injectEnv(AuthActivity instance, Environment env) {
    instance.env = env;
  }
}
