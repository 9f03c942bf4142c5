/*
 * Fills the router and env fields of a PhotosZoomActivity from two providers. injectMembers sets
 * router first and env second, fetching one value from each provider per call; the static
 * injectRouter and injectEnv can each set one field on its own.
 */
package com.valrelor.android.v3.features.match.ui;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotosZoomActivity_MembersInjector implements MembersInjector<PhotosZoomActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public PhotosZoomActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<PhotosZoomActivity> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    return new PhotosZoomActivity_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(PhotosZoomActivity instance) {
    // If envProvider.get throws on the next line, router has already been assigned and env stays
    // unset.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectRouter(PhotosZoomActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(PhotosZoomActivity instance, Environment env) {
    instance.env = env;
  }
}
