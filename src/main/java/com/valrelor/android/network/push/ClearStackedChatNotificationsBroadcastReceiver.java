/*
 * Handles the broadcast sent when stacked chat notifications are dismissed without being opened.
 * It logs an analytics event, then clears the chat notification state through the chat messages
 * handler.
 */
package com.valrelor.android.network.push;

import android.content.Context;
import android.content.Intent;

import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.network.websocket.OnceChatMessagesHandler;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ClearStackedChatNotificationsBroadcastReceiver extends Hilt_ClearStackedChatNotificationsBroadcastReceiver {

  @Inject
  protected Environment mEnvironment;

  @Override
  public void onReceive(Context context, Intent intent) {
    // This must run first, because the Hilt base class injects mEnvironment here; reading the
    // field before this call would find it null.
    super.onReceive(context, intent);
    mEnvironment.getAnalytics().track(Events.OTHERS_TRACK_NOTIFICATION_CHAT_CLEARED_WITHOUT_OPENING);
    OnceChatMessagesHandler.cleanChatNotification(context, true);
  }
}
