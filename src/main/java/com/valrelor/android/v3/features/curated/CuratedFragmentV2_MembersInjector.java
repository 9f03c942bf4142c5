/*
 * Fills the env and router fields of a CuratedFragmentV2 from two Dagger providers. create builds
 * an instance that holds the providers. injectMembers fetches a value from each provider on every
 * call and passes it to a static setter. Each setter writes the field directly, so these fields
 * must stay non-private in CuratedFragmentV2.
 */
package com.valrelor.android.v3.features.curated;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuratedFragmentV2_MembersInjector implements MembersInjector<CuratedFragmentV2> {
  private final Provider<Environment> envProvider;

  private final Provider<Router> routerProvider;

  public CuratedFragmentV2_MembersInjector(Provider<Environment> envProvider,
      Provider<Router> routerProvider) {
    this.envProvider = envProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CuratedFragmentV2> create(Provider<Environment> envProvider,
      Provider<Router> routerProvider) {
    return new CuratedFragmentV2_MembersInjector(envProvider, routerProvider);
  }

  @Override
  public void injectMembers(CuratedFragmentV2 instance) {
    // The environment is set first and the router second. Neither setter reads the other field, so
    // this order does not affect the result.
    injectEnv(instance, envProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectEnv(CuratedFragmentV2 instance, Environment env) {
    instance.env = env;
  }

  public static void injectRouter(CuratedFragmentV2 instance, Router router) {
    instance.router = router;
  }
}
