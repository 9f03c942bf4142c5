/*
 * Dagger Factory that creates a new AuthViewModel on each get. It builds it from an AuthRouter and
 * a OnceLogger pulled from their providers at that moment.
 */
package com.valrelor.android.v3.features.signup;

import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<OnceLogger> loggerProvider;

  public AuthViewModel_Factory(Provider<AuthRouter> authRouterProvider,
      Provider<OnceLogger> loggerProvider) {
    this.authRouterProvider = authRouterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthViewModel get() {
    // Arguments follow the constructor's order, router first and logger second.
    return newInstance(authRouterProvider.get(), loggerProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRouter> authRouterProvider,
      Provider<OnceLogger> loggerProvider) {
    return new AuthViewModel_Factory(authRouterProvider, loggerProvider);
  }

  // Serves callers that already hold both values and need no providers; it returns a new instance
  // every time.
  public static AuthViewModel newInstance(AuthRouter authRouter, OnceLogger logger) {
    return new AuthViewModel(authRouter, logger);
  }
}
