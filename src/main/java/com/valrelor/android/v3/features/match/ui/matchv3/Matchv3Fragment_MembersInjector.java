/*
 * Fills the router and environment fields of a Matchv3Fragment from two providers. injectMembers
 * assigns router first and environment second, fetching one value from each provider per call; the
 * static injectRouter and injectEnvironment set one field each and accept values the caller
 * already holds.
 */
package com.valrelor.android.v3.features.match.ui.matchv3;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Matchv3Fragment_MembersInjector implements MembersInjector<Matchv3Fragment> {
  private final Provider<Router> routerProvider;

  private final Provider<Environment> environmentProvider;

  public Matchv3Fragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Environment> environmentProvider) {
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<Matchv3Fragment> create(Provider<Router> routerProvider,
      Provider<Environment> environmentProvider) {
    return new Matchv3Fragment_MembersInjector(routerProvider, environmentProvider);
  }

  @Override
  public void injectMembers(Matchv3Fragment instance) {
    // If environmentProvider.get throws on the next line, the fragment is left with router set and
    // environment unset.
    injectRouter(instance, routerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectRouter(Matchv3Fragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Assigns the field directly, so environment must be visible to classes in this package.
   */
  public static void injectEnvironment(Matchv3Fragment instance, Environment environment) {
    instance.environment = environment;
  }
}
