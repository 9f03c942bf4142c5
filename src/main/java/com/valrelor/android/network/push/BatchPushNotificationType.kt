/*
 * Abstracts the Batch push operations so that consumers depend on this contract.
 * BatchPushNotification is the implementation bound in PushNotificationModule.
 */
package com.valrelor.android.network.push

import com.batch.android.BatchActivityLifecycleHelper
import com.google.firebase.messaging.RemoteMessage

interface BatchPushNotificationType {

    fun activityLifecycleHelper(): BatchActivityLifecycleHelper
    fun setDoNotDisturbEnabled(enable: Boolean)
    fun isBatchPush(remoteMessage: RemoteMessage): Boolean
    fun isNotBatchPush(remoteMessage: RemoteMessage): Boolean

}
