/*
 * Sets the router field of a SignupFirstNameFragment; injectMembers fetches one AuthRouter from
 * the provider on each call and passes it to injectRouter.
 */
package com.valrelor.android.v3.features.signup.signup.firstname;

import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFirstNameFragment_MembersInjector implements MembersInjector<SignupFirstNameFragment> {
  private final Provider<AuthRouter> routerProvider;

  public SignupFirstNameFragment_MembersInjector(Provider<AuthRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SignupFirstNameFragment> create(
      Provider<AuthRouter> routerProvider) {
    return new SignupFirstNameFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SignupFirstNameFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so router must not be private; callers that already hold a router
   * can use this without a provider.
   */
  public static void injectRouter(SignupFirstNameFragment instance, AuthRouter router) {
    instance.router = router;
  }
}
