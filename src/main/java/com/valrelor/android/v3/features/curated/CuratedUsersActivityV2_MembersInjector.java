/*
 * Sets the router field of a CuratedUsersActivityV2. injectMembers fetches a value from the router
 * provider on every call and passes it to injectRouter. injectRouter assigns the field directly,
 * so that field must not be private in the activity.
 */
package com.valrelor.android.v3.features.curated;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuratedUsersActivityV2_MembersInjector implements MembersInjector<CuratedUsersActivityV2> {
  private final Provider<Router> routerProvider;

  public CuratedUsersActivityV2_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CuratedUsersActivityV2> create(Provider<Router> routerProvider) {
    return new CuratedUsersActivityV2_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CuratedUsersActivityV2 instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(CuratedUsersActivityV2 instance, Router router) {
    instance.router = router;
  }
}
