/*
 * Implements Dagger's MembersInjector for ProfileFragment: it holds providers for the Router and
 * the app config and, when injectMembers runs, takes one instance from each and writes it straight
 * into the fragment's fields. ProfileFragment starts this through component().inject(this) in
 * onCreateView.
 */
package com.valrelor.android.ui.fragments.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.valrelor.android.libs.CurrentAppConfigType;
import com.valrelor.android.libs.rooters.Router;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Router> mRouterProvider;

  private final Provider<CurrentAppConfigType> mCurrentAppConfigProvider;

  public ProfileFragment_MembersInjector(
      Provider<Router> mRouterProvider,
      Provider<CurrentAppConfigType> mCurrentAppConfigProvider) {
    this.mRouterProvider = mRouterProvider;
    this.mCurrentAppConfigProvider = mCurrentAppConfigProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<Router> mRouterProvider,
      Provider<CurrentAppConfigType> mCurrentAppConfigProvider) {
    return new ProfileFragment_MembersInjector(
        mRouterProvider, mCurrentAppConfigProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The router is set before the config; each get() call asks its provider for an instance at
    // injection time, not at construction.
    injectMRouter(instance, mRouterProvider.get());
    injectMCurrentAppConfig(instance, mCurrentAppConfigProvider.get());
  }

  public static void injectMRouter(ProfileFragment instance, Router mRouter) {
    // A direct field write works because the fields are protected and this class is in the same
    // package as the fragment.
    instance.mRouter = mRouter;
  }

  public static void injectMCurrentAppConfig(
      ProfileFragment instance, CurrentAppConfigType mCurrentAppConfig) {
    instance.mCurrentAppConfig = mCurrentAppConfig;
  }
}
