/*
 * Handles the broadcast sent when stacked push notifications are dismissed without being opened.
 * It tracks an analytics event, then clears the notifications through the FCM message service.
 */
package com.valrelor.android.network.push;

import android.content.Context;
import android.content.Intent;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Events;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ClearStackedNotificationsBroadcastReceiver extends Hilt_ClearStackedNotificationsBroadcastReceiver {

    @Inject
    protected Environment mEnvironment;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection of mEnvironment happens inside this super call, so it has to come before the
        // analytics line.
        super.onReceive(context, intent);
        mEnvironment.getAnalytics().track(Events.OTHERS_TRACK_NOTIFICATION_CLEARED_WITHOUT_OPENING);
        OnceFcmMessageService.cleanNotification(context, true);
    }
}
