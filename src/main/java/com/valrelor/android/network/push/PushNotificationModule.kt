/*
 * Binds the push interfaces to their Batch-backed classes as singletons. The push wrapper is built
 * from the application context rather than an activity.
 */
package com.valrelor.android.network.push

import android.content.Context
import com.valrelor.android.libs.BatchUser
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class PushNotificationModule {

    @Provides
    @Singleton
    fun provideBatchPushNotificationType(@ApplicationContext context: Context): BatchPushNotificationType {
        return BatchPushNotification(context)
    }

    @Provides
    @Singleton
    fun provideBatchUserAttributeType(): BatchUserAttributeType {
        return BatchUserAttribute()
    }

    @Provides
    @Singleton
    fun provideBatchUser(batchUserAttribute: BatchUserAttributeType): BatchUser {
        // Receives the singleton BatchUserAttributeType bound above, so BatchUser shares that one
        // instance with every other injection point.
        return BatchUser(batchUserAttribute)
    }

}
