/*
 * Fills the router, Facebook callback manager and environment fields of a
 * ChooseSignupMethodFragment from Dagger providers. injectMembers takes one value from each
 * provider and hands it to the matching static setter, in the order router, callback manager,
 * environment. The static setters can also be called alone with values already in hand. They
 * assign the fields directly, so those fields must stay visible to this package.
 */
package com.valrelor.android.v3.features.signup.signup;

import com.facebook.CallbackManager;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSignupMethodFragment_MembersInjector implements MembersInjector<ChooseSignupMethodFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<CallbackManager> fbCallbackManagerProvider;

  private final Provider<Environment> envProvider;

  public ChooseSignupMethodFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider, Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.fbCallbackManagerProvider = fbCallbackManagerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<ChooseSignupMethodFragment> create(Provider<Router> routerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider, Provider<Environment> envProvider) {
    return new ChooseSignupMethodFragment_MembersInjector(routerProvider, fbCallbackManagerProvider, envProvider);
  }

  @Override
  public void injectMembers(ChooseSignupMethodFragment instance) {
    // Each call asks every provider again, so whether the fragment gets a shared or a fresh
    // instance depends on how each provider is bound.
    injectRouter(instance, routerProvider.get());
    injectFbCallbackManager(instance, fbCallbackManagerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  /**
   * Overwrites any earlier value; a null router is stored as is, with no check here.
   */
  public static void injectRouter(ChooseSignupMethodFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectFbCallbackManager(ChooseSignupMethodFragment instance,
      CallbackManager fbCallbackManager) {
    instance.fbCallbackManager = fbCallbackManager;
  }

  public static void injectEnv(ChooseSignupMethodFragment instance, Environment env) {
    instance.env = env;
  }
}
