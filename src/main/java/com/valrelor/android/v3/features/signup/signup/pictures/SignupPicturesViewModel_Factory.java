/*
 * Builds SignupPicturesViewModel instances for Dagger from five Provider fields: environment,
 * router, FacebookApi, main-thread scheduler and logger. create wraps the providers in a new
 * factory. get() resolves each provider on every call and passes the values to the static
 * newInstance, which calls the view model constructor directly. Nothing is cached here, so sharing
 * of any dependency depends only on how its provider was bound.
 */
package com.valrelor.android.v3.features.signup.signup.pictures;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.logger.OnceLogger;
import com.valrelor.android.v3.features.signup.state.AuthRouter;
import com.valrelor.android.v3.libs.FacebookApi;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupPicturesViewModel_Factory implements Factory<SignupPicturesViewModel> {
  private final Provider<Environment> envProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<FacebookApi> facebookApiProvider;

  // Supplies the Scheduler passed to the constructor's mainThreadSchedulers parameter.
  private final Provider<Scheduler> mainThreadSchedulersProvider;

  private final Provider<OnceLogger> lProvider;

  public SignupPicturesViewModel_Factory(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<FacebookApi> facebookApiProvider,
      Provider<Scheduler> mainThreadSchedulersProvider, Provider<OnceLogger> lProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
    this.facebookApiProvider = facebookApiProvider;
    this.mainThreadSchedulersProvider = mainThreadSchedulersProvider;
    this.lProvider = lProvider;
  }

  @Override
  public SignupPicturesViewModel get() {
    // All five providers are queried once per call, in the same order as the newInstance
    // parameters, so an unscoped binding yields a new dependency per view model.
    return newInstance(envProvider.get(), routerProvider.get(), facebookApiProvider.get(), mainThreadSchedulersProvider.get(), lProvider.get());
  }

  public static SignupPicturesViewModel_Factory create(Provider<Environment> envProvider,
      Provider<AuthRouter> routerProvider, Provider<FacebookApi> facebookApiProvider,
      Provider<Scheduler> mainThreadSchedulersProvider, Provider<OnceLogger> lProvider) {
    return new SignupPicturesViewModel_Factory(envProvider, routerProvider, facebookApiProvider, mainThreadSchedulersProvider, lProvider);
  }

  public static SignupPicturesViewModel newInstance(Environment env, AuthRouter router,
      FacebookApi facebookApi, Scheduler mainThreadSchedulers, OnceLogger l) {
    return new SignupPicturesViewModel(env, router, facebookApi, mainThreadSchedulers, l);
  }
}
