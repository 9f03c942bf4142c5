/*
 * Dagger members injector for LoginSignupActivity: each injectMembers call takes a Router from the
 * provider and assigns it to the activity's mRouter field through injectMRouter.
 */
package com.valrelor.android.ui.activities.signup;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class LoginSignupActivity_MembersInjector implements MembersInjector<LoginSignupActivity> {
    private final javax.inject.Provider<Router> mRouterProvider;

    public LoginSignupActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }

    public static MembersInjector<LoginSignupActivity> create(javax.inject.Provider<Router> mRouterProvider) {
        return new LoginSignupActivity_MembersInjector(mRouterProvider);
    }

    @Override
    public final void injectMembers(LoginSignupActivity instance) {
        // get() runs on every injection, so whether activities share a Router depends on the
        // provider's scope.
        injectMRouter(instance, mRouterProvider.get());
    }

    /**
     * Static so the field can be set without building an injector.
     */
    public static void injectMRouter(LoginSignupActivity instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
