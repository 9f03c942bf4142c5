/*
 * Dagger factory that creates the ApiOnceRequestInterceptor from the current user, a Build value
 * and a Locale. get() resolves these three from its providers and passes them to
 * ApiOnceModule.provideApiOnceRequestInterceptor. No instance is kept between calls.
 */
package com.valrelor.android.network.webservices;

import com.valrelor.android.libs.Build;
import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.network.webservices.interceptors.ApiOnceRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ApiOnceModule_ProvideApiOnceRequestInterceptorFactory implements Factory<ApiOnceRequestInterceptor> {
  private final ApiOnceModule module;

  /**
   * This provider and the next two are read only when get() runs, so each new interceptor sees the
   * values current at that moment.
   */
  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<Build> buildProvider;

  /**
   * The Locale comes from its own binding, not from the device at this point.
   */
  private final Provider<Locale> localeProvider;

  public ApiOnceModule_ProvideApiOnceRequestInterceptorFactory(ApiOnceModule module,
      Provider<CurrentUserType> currentUserProvider, Provider<Build> buildProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.buildProvider = buildProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ApiOnceRequestInterceptor get() {
    // Dependencies resolve in argument order: user, build, then locale. A failing provider stops
    // the later ones.
    return provideApiOnceRequestInterceptor(module, currentUserProvider.get(), buildProvider.get(), localeProvider.get());
  }

  public static ApiOnceModule_ProvideApiOnceRequestInterceptorFactory create(ApiOnceModule module,
      Provider<CurrentUserType> currentUserProvider, Provider<Build> buildProvider,
      Provider<Locale> localeProvider) {
    return new ApiOnceModule_ProvideApiOnceRequestInterceptorFactory(module, currentUserProvider, buildProvider, localeProvider);
  }

  public static ApiOnceRequestInterceptor provideApiOnceRequestInterceptor(ApiOnceModule instance,
      CurrentUserType currentUser, Build build, Locale locale) {
    // Null from the module method fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideApiOnceRequestInterceptor(currentUser, build, locale));
  }
}
