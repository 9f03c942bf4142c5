/*
 * A Dagger-style members injector that fills the activity's public mRouter field from a Router
 * provider. create wraps the provider, and injectMembers calls get on that provider once per call
 * and hands the result to injectMRouter, which can also be called on its own with a ready Router.
 */
package com.valrelor.android.ui.activities.rating;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class FavoriteUserProfileActivity_MembersInjector implements MembersInjector<FavoriteUserProfileActivity> {
    private final javax.inject.Provider<Router> mRouterProvider;

    public FavoriteUserProfileActivity_MembersInjector(javax.inject.Provider<Router>  mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }

    public static MembersInjector<FavoriteUserProfileActivity> create(javax.inject.Provider<Router>  mRouterProvider) {
        return new FavoriteUserProfileActivity_MembersInjector(mRouterProvider);
    }

    @Override
    public final void injectMembers(FavoriteUserProfileActivity instance) {
        injectMRouter(instance, mRouterProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null Router is stored as null.
     */
    public static void injectMRouter(FavoriteUserProfileActivity instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
