/*
 * A Dagger members injector that sets SettingsActivity.mRouter. injectMembers asks the provider
 * for a Router on each call and passes it to injectMRouter, which assigns the field.
 */
package com.valrelor.android.ui.activities.settings;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {

  private final javax.inject.Provider<Router> mRouterProvider;

  public SettingsActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<SettingsActivity> create(javax.inject.Provider<Router> mRouterProvider) {
    return new SettingsActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get() is called on every injection. Whether each call yields a new Router or a shared one
    // depends on how the provider is bound.
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(SettingsActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
