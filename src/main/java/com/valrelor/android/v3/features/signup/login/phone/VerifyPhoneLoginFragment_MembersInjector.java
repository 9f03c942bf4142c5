/*
 * Fills the two router fields of VerifyPhoneLoginFragment through Dagger. injectMembers fetches a
 * Router and an AuthRouter from the providers given to create or the constructor, and passes each
 * one to its own static setter.
 */
package com.valrelor.android.v3.features.signup.login.phone;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneLoginFragment_MembersInjector implements MembersInjector<VerifyPhoneLoginFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthRouter> authRouterProvider;

  public VerifyPhoneLoginFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<AuthRouter> authRouterProvider) {
    this.routerProvider = routerProvider;
    this.authRouterProvider = authRouterProvider;
  }

  public static MembersInjector<VerifyPhoneLoginFragment> create(Provider<Router> routerProvider,
      Provider<AuthRouter> authRouterProvider) {
    return new VerifyPhoneLoginFragment_MembersInjector(routerProvider, authRouterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneLoginFragment instance) {
    // Each provider is queried once per call, and both fields are set before injectMembers
    // returns.
    injectRouter(instance, routerProvider.get());
    injectAuthRouter(instance, authRouterProvider.get());
  }

  public static void injectRouter(VerifyPhoneLoginFragment instance, Router router) {
    // A direct field write, so router cannot be private; it stays null until injection runs.
    instance.router = router;
  }

  public static void injectAuthRouter(VerifyPhoneLoginFragment instance, AuthRouter authRouter) {
    // Static, like injectRouter, so a caller holding an AuthRouter can set the field without any
    // provider; authRouter is null before this runs.
    instance.authRouter = authRouter;
  }
}
