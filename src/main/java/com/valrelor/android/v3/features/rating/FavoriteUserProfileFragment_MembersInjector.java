/*
 * Fills the router and env fields of a FavoriteUserProfileFragment from two providers.
 * injectMembers resolves one value from each provider and hands it to a static setter, which
 * writes the field directly. Those fields therefore cannot be private, and they stay null until
 * injection has run.
 */
package com.valrelor.android.v3.features.rating;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteUserProfileFragment_MembersInjector implements MembersInjector<FavoriteUserProfileFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public FavoriteUserProfileFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<FavoriteUserProfileFragment> create(
      Provider<Router> routerProvider, Provider<Environment> envProvider) {
    return new FavoriteUserProfileFragment_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(FavoriteUserProfileFragment instance) {
    // Router is set before Environment. Each call asks the providers again, so their bindings
    // decide whether instances are shared.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  /**
   * Static, so a component that already holds a Router can inject it without this object.
   */
  public static void injectRouter(FavoriteUserProfileFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(FavoriteUserProfileFragment instance, Environment env) {
    instance.env = env;
  }
}
