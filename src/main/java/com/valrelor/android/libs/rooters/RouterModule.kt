/*
 * Dagger module that builds the Router from the graph's Analytics and app config, scoped as a
 * singleton so one instance is shared.
 */
package com.valrelor.android.libs.rooters

import com.valrelor.android.libs.CurrentAppConfigType
import com.valrelor.android.libs.analytics.Analytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RouterModule {
    @Provides
    @Singleton
    fun provideRouter(analytics: Analytics,
                      currentAppConfig: CurrentAppConfigType
    ): Router {
        return Router(analytics, currentAppConfig)
    }
}
