/*
 * Injects MatchFragment's mRouter and mPassOrLikeHandlingHelper from the providers passed to
 * create. injectMembers fetches one value from each provider, router first and then helper, and
 * assigns them. The static inject methods let a caller set either field directly with an instance
 * it already has.
 */
package com.valrelor.android.ui.fragments.match;

import dagger.MembersInjector;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.network.PassOrLikeHandlingHelper;

public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
    
    private final javax.inject.Provider<Router> mRouterProvider;
    
    private final javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider;
    
    /**
     * Only the providers are stored here; no value is fetched until injectMembers runs.
     */
    public MatchFragment_MembersInjector(
            javax.inject.Provider<Router> mRouterProvider,
            javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        this.mRouterProvider = mRouterProvider;
        this.mPassOrLikeHandlingHelperProvider = mPassOrLikeHandlingHelperProvider;
    }
    
    public static MembersInjector<MatchFragment> create(
            javax.inject.Provider<Router> mRouterProvider,
            javax.inject.Provider<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        return new MatchFragment_MembersInjector(mRouterProvider, mPassOrLikeHandlingHelperProvider);
    }
    
    @Override
    public final void injectMembers(MatchFragment instance) {
        // Each call fetches a fresh value from each provider, in this order, so a later injection
        // may assign different instances.
        injectMRouter(instance, mRouterProvider.get());
        injectMPassOrLikeHandlingHelper(instance, mPassOrLikeHandlingHelperProvider.get());
    }
    
    public static void injectMRouter(MatchFragment instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
    
    public static void injectMPassOrLikeHandlingHelper(
            MatchFragment instance, PassOrLikeHandlingHelper mPassOrLikeHandlingHelper) {
        instance.mPassOrLikeHandlingHelper = mPassOrLikeHandlingHelper;
    }
}
