/*
 * Fills the router and env fields of a VideoCallActivity from two providers. injectMembers assigns
 * router and then env, taking one value from each provider per call; the static injectRouter and
 * injectEnv set a single field each and can be used without providers.
 */
package com.valrelor.android.v3.features.match.ui;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallActivity_MembersInjector implements MembersInjector<VideoCallActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> envProvider;

  public VideoCallActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    this.routerProvider = routerProvider;
    this.envProvider = envProvider;
  }

  public static MembersInjector<VideoCallActivity> create(Provider<Router> routerProvider,
      Provider<Environment> envProvider) {
    return new VideoCallActivity_MembersInjector(routerProvider, envProvider);
  }

  @Override
  public void injectMembers(VideoCallActivity instance) {
    // Order matters on failure: if envProvider.get throws, router is already set while env is left
    // untouched.
    injectRouter(instance, routerProvider.get());
    injectEnv(instance, envProvider.get());
  }

  public static void injectRouter(VideoCallActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectEnv(VideoCallActivity instance, Environment env) {
    instance.env = env;
  }
}
