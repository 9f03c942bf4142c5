/*
 * Dagger members injector for GetAnotherMatchNowActivity: create wraps a Router provider, and
 * injectMembers asks that provider for a Router on each call and passes it to injectMRouter.
 * injectMRouter assigns the activity's mRouter field directly, so that field must stay reachable
 * from this package.
 */
package com.valrelor.android.ui.activities.match;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class GetAnotherMatchNowActivity_MembersInjector implements MembersInjector<GetAnotherMatchNowActivity> {
    private final javax.inject.Provider<Router> mRouterProvider;
    
    public GetAnotherMatchNowActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }
    
    public static MembersInjector<GetAnotherMatchNowActivity> create(javax.inject.Provider<Router> mRouterProvider) {
        return new GetAnotherMatchNowActivity_MembersInjector(mRouterProvider);
    }
    
    public final void injectMembers(GetAnotherMatchNowActivity instance) {
        // The provider is asked again on every injection, so whether activities share one Router
        // depends on the provider's scoping.
        injectMRouter(instance, this.mRouterProvider.get());
    }
    
    public static void injectMRouter(GetAnotherMatchNowActivity instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
