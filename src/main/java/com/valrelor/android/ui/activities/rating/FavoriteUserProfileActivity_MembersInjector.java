package com.valrelor.android.ui.activities.rating;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;

/**
 * Fills FavoriteUserProfileActivity's injected fields from their providers.
 */
public final class FavoriteUserProfileActivity_MembersInjector implements a_2<FavoriteUserProfileActivity> {
    private final javax.a.a_2<Router> mRouterProvider;

    public FavoriteUserProfileActivity_MembersInjector(javax.a.a_2<Router>  mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }

    public static a_2<FavoriteUserProfileActivity> create(javax.a.a_2<Router>  mRouterProvider) {
        return new FavoriteUserProfileActivity_MembersInjector(mRouterProvider);
    }

    @Override
    public final void injectMembers(FavoriteUserProfileActivity instance) {
        // A fresh get() is made on each injection, so whatever the provider returns at that moment
        // is what the activity keeps.
        injectMRouter(instance, mRouterProvider.get());
    }

    /**
     * Writes the field directly, which is why mRouter in the activity must stay non-private.
     */
    public static void injectMRouter(FavoriteUserProfileActivity instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
