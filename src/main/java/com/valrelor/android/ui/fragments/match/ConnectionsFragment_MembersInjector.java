package com.valrelor.android.ui.fragments.match;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;

/**
 * Sets the router on the fragment from its provider; a new value is obtained on every
 * injectMembers call.
 */
public final class ConnectionsFragment_MembersInjector implements a_2<ConnectionsFragment> {
    
    private final javax.a.a_2<Router> mRouterProvider;
    
    public ConnectionsFragment_MembersInjector(
            javax.a.a_2<Router> mRouterProvider) {
        this.mRouterProvider = mRouterProvider;
    }
    
    public static a_2<ConnectionsFragment> create(
            javax.a.a_2<Router> mRouterProvider) {
        return new ConnectionsFragment_MembersInjector(mRouterProvider);
    }
    
    @Override
    public final void injectMembers(ConnectionsFragment instance) {
        injectMRouter(instance, mRouterProvider.get());
    }
    
    /**
     * Writes the field directly, so mRouter must stay visible to this package.
     */
    public static void injectMRouter(ConnectionsFragment instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
}
