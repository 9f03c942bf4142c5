package com.valrelor.android.ui.activities.signup;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;

/**
 * Sets the activity's mRouter field from the provider.
 */
public final class LoginSignupActivity_MembersInjector implements a_2<LoginSignupActivity> {
    private final javax.a.a_2<Router> mRouterProvider;

    public LoginSignupActivity_MembersInjector(javax.a.a_2<Router> mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }

    public static a_2<LoginSignupActivity> create(javax.a.a_2<Router> mRouterProvider) {
        return new LoginSignupActivity_MembersInjector(mRouterProvider);
    }

    @Override
    public final void injectMembers(LoginSignupActivity instance) {
        // A new get() call is made on every injection; the same instance is not kept here.
        injectMRouter(instance, mRouterProvider.get());
    }

    /**
     * Static so the router can also be set without a provider.
     */
    public static void injectMRouter(LoginSignupActivity instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
