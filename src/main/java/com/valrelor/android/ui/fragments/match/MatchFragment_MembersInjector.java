package com.valrelor.android.ui.fragments.match;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.network.PassOrLikeHandlingHelper;

/**
 * Supplies both the router and the pass/like helper to MatchFragment, each from its own provider.
 */
public final class MatchFragment_MembersInjector implements a_2<MatchFragment> {
    
    private final javax.a.a_2<Router> mRouterProvider;
    
    private final javax.a.a_2<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider;
    
    public MatchFragment_MembersInjector(
            javax.a.a_2<Router> mRouterProvider,
            javax.a.a_2<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        this.mRouterProvider = mRouterProvider;
        this.mPassOrLikeHandlingHelperProvider = mPassOrLikeHandlingHelperProvider;
    }
    
    public static a_2<MatchFragment> create(
            javax.a.a_2<Router> mRouterProvider,
            javax.a.a_2<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        return new MatchFragment_MembersInjector(mRouterProvider, mPassOrLikeHandlingHelperProvider);
    }
    
    @Override
    public final void injectMembers(MatchFragment instance) {
        // Fields are set in declaration order; each provider is queried once per injection.
        injectMRouter(instance, mRouterProvider.get());
        injectMPassOrLikeHandlingHelper(instance, mPassOrLikeHandlingHelperProvider.get());
    }
    
    public static void injectMRouter(MatchFragment instance, Router mRouter) {
        instance.mRouter = mRouter;
    }
    
    /**
     * Assigns the field directly, so it must not be private in MatchFragment.
     */
    public static void injectMPassOrLikeHandlingHelper(
            MatchFragment instance, PassOrLikeHandlingHelper mPassOrLikeHandlingHelper) {
        instance.mPassOrLikeHandlingHelper = mPassOrLikeHandlingHelper;
    }
}
