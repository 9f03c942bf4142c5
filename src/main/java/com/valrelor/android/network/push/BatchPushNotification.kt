/*
 * Wraps the Batch SDK for push handling. Building an instance sets Batch's key, small icon and
 * accent color. After that, the methods either delegate to Batch or return the single lifecycle
 * helper held here.
 */
package com.valrelor.android.network.push

import android.content.Context
import androidx.core.content.ContextCompat
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.google.firebase.messaging.RemoteMessage
import com.valrelor.android.R

class BatchPushNotification(val context: Context) : BatchPushNotificationType {

    private val mBatchActivityLifecycleHelper = BatchActivityLifecycleHelper()

    /**
     * Runs on construction. The module provides this class as a singleton, so this configuration
     * happens once per application graph.
     */
    init {
        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
        Batch.Push.setSmallIconResourceId(R.drawable.ic_launcher_white)
        // The color resource is resolved through the given context, so it follows that context's
        // theme and configuration.
        Batch.Push.setNotificationsColor(ContextCompat.getColor(context, R.color.com_valrelor_color_dark_blue))
    }

    override fun activityLifecycleHelper(): BatchActivityLifecycleHelper {
        // Returns the same helper instance on every call.
        return mBatchActivityLifecycleHelper
    }

    override fun setDoNotDisturbEnabled(enable: Boolean) {
        Batch.Messaging.setDoNotDisturbEnabled(enable)
    }

    override fun isBatchPush(remoteMessage: RemoteMessage): Boolean {
        return Batch.Push.isBatchPush(remoteMessage)
    }

    override fun isNotBatchPush(remoteMessage: RemoteMessage): Boolean {
        // Plain negation of isBatchPush: it is true for any message that Batch does not recognize
        // as its own.
        return !isBatchPush(remoteMessage)
    }
}
