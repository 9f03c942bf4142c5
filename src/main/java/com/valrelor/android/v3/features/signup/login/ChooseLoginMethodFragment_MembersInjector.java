/*
 * Dagger MembersInjector for ChooseLoginMethodFragment that sets four fields: router,
 * fbCallbackManager, env and authRouter. It keeps one provider per field, and injectMembers reads
 * each provider once per call, in that order. Every value goes to a static setter that writes the
 * field directly, and these setters can also be called alone with values already in hand.
 */
package com.valrelor.android.v3.features.signup.login;

import com.facebook.CallbackManager;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.v3.features.signup.state.AuthRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseLoginMethodFragment_MembersInjector implements MembersInjector<ChooseLoginMethodFragment> {
  private final Provider<Router> routerProvider;

  // Supplies the Facebook SDK CallbackManager that the fragment receives as fbCallbackManager.
  private final Provider<CallbackManager> fbCallbackManagerProvider;

  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> authRouterProvider;

  // The four provider types are all distinct, so passing them to this constructor or to create in
  // the wrong order fails to compile rather than assigning the wrong field.
  public ChooseLoginMethodFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider, Provider<Environment> envProvider,
      Provider<AuthRouter> authRouterProvider) {
    this.routerProvider = routerProvider;
    this.fbCallbackManagerProvider = fbCallbackManagerProvider;
    this.envProvider = envProvider;
    this.authRouterProvider = authRouterProvider;
  }

  public static MembersInjector<ChooseLoginMethodFragment> create(Provider<Router> routerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider, Provider<Environment> envProvider,
      Provider<AuthRouter> authRouterProvider) {
    return new ChooseLoginMethodFragment_MembersInjector(routerProvider, fbCallbackManagerProvider, envProvider, authRouterProvider);
  }

  @Override
  public void injectMembers(ChooseLoginMethodFragment instance) {
    // Both a Router and an AuthRouter are injected, as separate fields fed by separate providers.
    injectRouter(instance, routerProvider.get());
    injectFbCallbackManager(instance, fbCallbackManagerProvider.get());
    injectEnv(instance, envProvider.get());
    injectAuthRouter(instance, authRouterProvider.get());
  }

  public static void injectRouter(ChooseLoginMethodFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectFbCallbackManager(ChooseLoginMethodFragment instance,
      CallbackManager fbCallbackManager) {
    instance.fbCallbackManager = fbCallbackManager;
  }

  public static void injectEnv(ChooseLoginMethodFragment instance, Environment env) {
    instance.env = env;
  }

  public static void injectAuthRouter(ChooseLoginMethodFragment instance, AuthRouter authRouter) {
    instance.authRouter = authRouter;
  }
}
