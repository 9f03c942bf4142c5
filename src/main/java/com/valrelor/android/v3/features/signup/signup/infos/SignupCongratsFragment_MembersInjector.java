/*
 * Fills the authRouter and env fields of an existing SignupCongratsFragment rather than passing
 * them through a constructor. injectMembers reads one value from each provider, router first and
 * then environment, and hands them to the static setters. The setters write the fields directly,
 * so those fields must be visible within this package.
 */
package com.valrelor.android.v3.features.signup.signup.infos;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupCongratsFragment_MembersInjector implements MembersInjector<SignupCongratsFragment> {
  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<Environment> envProvider;

  public SignupCongratsFragment_MembersInjector(Provider<AuthRouter> authRouterProvider,
      Provider<Environment> envProvider) {
    this.authRouterProvider = authRouterProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<SignupCongratsFragment> create(
      Provider<AuthRouter> authRouterProvider, Provider<Environment> envProvider) {
    return new SignupCongratsFragment_MembersInjector(authRouterProvider, envProvider);
  }

  @Override
  public void injectMembers(SignupCongratsFragment instance) {
    injectAuthRouter(instance, authRouterProvider.get());
    injectEnv(instance, envProvider.get());
  }

  /**
   * The static setters let a caller set a single field with a value it already has, without going
   * through a provider.
   */
  public static void injectAuthRouter(SignupCongratsFragment instance, AuthRouter authRouter) {
    instance.authRouter = authRouter;
  }

  public static void injectEnv(SignupCongratsFragment instance, Environment env) {
    instance.env = env;
  }
}
