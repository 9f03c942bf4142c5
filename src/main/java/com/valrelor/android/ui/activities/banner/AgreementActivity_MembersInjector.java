/*
 * Sets the router field of an AgreementActivity from a Provider, either through injectMembers on
 * an instance returned by create, or directly through the static injectRouter.
 */
package com.valrelor.android.ui.activities.banner;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<Router> routerProvider;

  public AgreementActivity_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<Router> routerProvider) {
    return new AgreementActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // get() is called again on every injectMembers call, so each activity receives whatever Router
    // the provider returns at that moment.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(AgreementActivity instance, Router router) {
    instance.router = router;
  }
}
