/*
 * Dagger members injector for MatchDetailsActivity: it holds providers for Router and
 * PassOrLikeHandlingHelper. injectMembers takes one value from each provider and writes it into
 * the activity's mRouter and mPassOrLikeHandlingHelper fields through the static inject methods.
 * These write by direct assignment, so both fields must stay reachable from this package.
 */
package com.valrelor.android.ui.activities.match;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.network.PassOrLikeHandlingHelper;

public final class MatchDetailsActivity_MembersInjector implements MembersInjector<MatchDetailsActivity> {
    private final javax.inject.Provider<Router> mRouterProvider;
    private final javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider;
    
    public MatchDetailsActivity_MembersInjector(javax.inject.Provider<Router> mRouterProvider, javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        this.mRouterProvider = mRouterProvider;
        this.mPassOrLikeHandlingHelperProvider = mPassOrLikeHandlingHelperProvider;
    }
    
    public static MembersInjector<MatchDetailsActivity> create(javax.inject.Provider<Router> mRouterProvider, javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        return new MatchDetailsActivity_MembersInjector(mRouterProvider, mPassOrLikeHandlingHelperProvider);
    }
    
    /**
     * Sets the router before the helper; each call asks both providers again, so unscoped
     * providers give fresh objects per injection.
     */
    public final void injectMembers(MatchDetailsActivity instance) {
        injectMRouter(instance, this.mRouterProvider.get());
        injectMPassOrLikeHandlingHelper(instance, this.mPassOrLikeHandlingHelperProvider.get());
    }
    
    public static void injectMRouter(MatchDetailsActivity instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
    
    public static void injectMPassOrLikeHandlingHelper(MatchDetailsActivity instance, PassOrLikeHandlingHelper mPassOrLikeHandlingHelper) {
        instance.mPassOrLikeHandlingHelper = mPassOrLikeHandlingHelper;
    }
}
