/*
 * Sets ConnectionsFragment's mRouter from a Router provider. create wraps the provider, and
 * injectMembers asks it for one router per call and assigns it. ConnectionsFragment runs this in
 * onCreateView with a provider returning the environment's router.
 */
package com.valrelor.android.ui.fragments.match;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;

public final class ConnectionsFragment_MembersInjector implements MembersInjector<ConnectionsFragment> {
    
    private final javax.inject.Provider<Router> mRouterProvider;
    
    public ConnectionsFragment_MembersInjector(
            javax.inject.Provider<Router> mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }
    
    public static MembersInjector<ConnectionsFragment> create(
            javax.inject.Provider<Router> mRouterProvider) {
        return new ConnectionsFragment_MembersInjector(mRouterProvider);
    }
    
    @Override
    public final void injectMembers(ConnectionsFragment instance) {
        // The field gets whatever the provider returns at the moment of each call.
        injectMRouter(instance, mRouterProvider.get());
    }
    
    /**
     * Lets a caller assign a router it already holds, without a provider.
     */
    public static void injectMRouter(ConnectionsFragment instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
