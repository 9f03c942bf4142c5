/*
 * Fills a SettingsActivity's mRouter field from a provider. create() and the constructor only
 * store the provider. Each injectMembers() call fetches a Router and hands it to the static
 * setter. Other code can also call that setter directly with a Router it already has.
 */
package com.valrelor.android.v3.features.settings;

import com.valrelor.android.libs.rooters.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Router> mRouterProvider;

  public SettingsActivity_MembersInjector(Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Router> mRouterProvider) {
    return new SettingsActivity_MembersInjector(mRouterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  public static void injectMRouter(SettingsActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
