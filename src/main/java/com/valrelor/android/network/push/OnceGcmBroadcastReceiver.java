package com.valrelor.android.network.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * This {@code WakefulBroadcastReceiver} takes care of creating and managing a partial wake lock
 * for your app. It passes off the work of processing the GCM message to an {@code IntentService},
 * while ensuring that the device does not go back to sleep in the transition. The
 * {@code IntentService} calls {@code OnceGcmBroadcastReceiver.completeWakefulIntent()} when it is ready
 * to release the wake lock.
 */
public class OnceGcmBroadcastReceiver extends WakefulBroadcastReceiver {

    /**
     * Setting the component on the received intent makes the wakeful start explicit, so only this
     * app's OnceGcmIntentService runs it, and the same intent carries the wake lock id that
     * completeWakefulIntent later releases.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Explicitly specify that OnceGcmIntentService will handle the intent.
        ComponentName comp = new ComponentName(context.getPackageName(), OnceGcmIntentService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
    }

}
