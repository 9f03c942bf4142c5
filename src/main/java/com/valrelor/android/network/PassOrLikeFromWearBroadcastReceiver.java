/*
 * Turns a like or pass tapped on a wear device into a like or pass on the match, then clears the
 * notification. The broadcast is ignored unless its KEY_MESSAGE_FROM_WEAR extra is true.
 * PassOrLikeHandlingSingleton then stores the response and syncs it to the server.
 */
package com.valrelor.android.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrelor.android.network.push.OnceGcmIntentService;

public class PassOrLikeFromWearBroadcastReceiver extends BroadcastReceiver {

    public static final String PASS_OR_LIKE_BROADCAST = "PassOrLikeFromWearBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only handle messages coming from the wear device
        if (intent.getExtras().containsKey("KEY_MESSAGE_FROM_WEAR") && intent.getExtras().getBoolean("KEY_MESSAGE_FROM_WEAR")) {
            // Like is checked before pass, so an intent with both flags true counts as a like. No
            // message is passed, so none is attached to the match.
            String matchId = intent.getStringExtra("KEY_MATCH_ID");
            // check if like or pass
            if (intent.getExtras().containsKey("KEY_LIKE_ACTION") && intent.getExtras().getBoolean("KEY_LIKE_ACTION")) {
                // like action
                PassOrLikeHandlingSingleton.getInstance(context).passOrLikeAction(matchId, true, null);
                // Clean the proper notification
                OnceGcmIntentService.cleanNotification(context, false);
            } else if (intent.getExtras().containsKey("KEY_PASS_ACTION") && intent.getExtras().getBoolean("KEY_PASS_ACTION")) {
                // pass action
                PassOrLikeHandlingSingleton.getInstance(context).passOrLikeAction(matchId, false, null);
                // Clean the proper notification
                OnceGcmIntentService.cleanNotification(context, false);
            }
        }
    }
}
