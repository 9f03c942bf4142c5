/*
 * Sets the router field of a ProfileDetailsActivity from a Router provider. create wraps a
 * provider, and injectMembers asks it for a Router on each call and hands the result to
 * injectMRouter, which can also be called directly with a given Router.
 */
package com.valrelor.android.ui.activities.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.valrelor.android.libs.rooters.Router;

public final class ProfileDetailsActivity_MembersInjector implements MembersInjector<ProfileDetailsActivity> {

    private final Provider<Router> mRouterProvider;

    public ProfileDetailsActivity_MembersInjector(Provider<Router> routerProvider) {
        this.mRouterProvider = routerProvider;
    }

    public static MembersInjector<ProfileDetailsActivity> create(Provider<Router> routerProvider) {
        return new ProfileDetailsActivity_MembersInjector(routerProvider);
    }

    @Override
    public final void injectMembers(ProfileDetailsActivity instance) {
        // The provider is queried on each injection rather than once at construction.
        injectMRouter(instance, mRouterProvider.get());
    }

    public static void injectMRouter(ProfileDetailsActivity instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
