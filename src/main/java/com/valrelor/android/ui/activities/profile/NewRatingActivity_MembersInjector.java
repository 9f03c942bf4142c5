/*
 * Dagger members injector that writes NewRatingActivity's router field; the activity builds it in
 * onCreate with a provider reading environment().getRouter(), and get() is called once per
 * injectMembers.
 */
package com.valrelor.android.ui.activities.profile;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class NewRatingActivity_MembersInjector implements MembersInjector<NewRatingActivity> {
  private final javax.inject.Provider<Router> mRouterProvider;

  public NewRatingActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<NewRatingActivity> create(javax.inject.Provider<Router> mRouterProvider) {
    return new NewRatingActivity_MembersInjector(mRouterProvider);
  }

  @Override
public final void injectMembers(NewRatingActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * Static form used by injectMembers; it can also set a router obtained elsewhere.
   */
  public static void injectMRouter(NewRatingActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
