package com.valrelor.android.ui.activities.match;

import a.a_2;

import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.network.PassOrLikeHandlingHelper;

public final class MatchDetailsActivity_MembersInjector implements a_2<MatchDetailsActivity> {
    private final javax.a.a_2<Router> mRouterProvider;
    private final javax.a.a_2<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider;
    
    public final void injectMembers(Object instance) {
        injectMembers((MatchDetailsActivity)instance);
    }
    
    public MatchDetailsActivity_MembersInjector(javax.a.a_2<Router> mRouterProvider, javax.a.a_2<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        this.mRouterProvider = mRouterProvider;
        this.mPassOrLikeHandlingHelperProvider = mPassOrLikeHandlingHelperProvider;
    }
    
    public static a_2<MatchDetailsActivity> create(javax.a.a_2<Router> mRouterProvider, javax.a.a_2<PassOrLikeHandlingHelper> mPassOrLikeHandlingHelperProvider) {
        return new MatchDetailsActivity_MembersInjector(mRouterProvider, mPassOrLikeHandlingHelperProvider);
    }
    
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
