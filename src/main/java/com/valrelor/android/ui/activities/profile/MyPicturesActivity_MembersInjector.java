/*
 * Dagger members injector that sets MyPicturesActivity's router field from a provider; the
 * provider is asked for a router on each injectMembers call, not when the injector is built.
 */
package com.valrelor.android.ui.activities.profile;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class MyPicturesActivity_MembersInjector implements MembersInjector<MyPicturesActivity> {
  private final javax.inject.Provider<Router> mRouterProvider;

  public MyPicturesActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<MyPicturesActivity> create(javax.inject.Provider<Router> mRouterProvider) {
    return new MyPicturesActivity_MembersInjector(mRouterProvider);
  }

  @Override
public final void injectMembers(MyPicturesActivity instance) {
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * The static form writes the field directly, so it can also set a router obtained elsewhere.
   */
  public static void injectMRouter(MyPicturesActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
