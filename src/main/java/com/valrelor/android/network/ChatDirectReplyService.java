/*
 * Turns a reply entered through a notification's remote input into an outgoing chat message.
 * onHandleIntent checks the intent and its results bundle. sendMessage then builds a
 * SendMessageText from the injected current user and hands it to the ChatHelper instance, together
 * with the chat protection flag from the app config.
 */
package com.valrelor.android.network;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.valrelor.android.libs.CurrentUserType;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.utils.StringUtils;
import com.valrelor.android.models.UserMe;
import com.valrelor.android.models.chat.SendMessageText;
import com.valrelor.android.network.websocket.ChatHelper;
import com.valrelor.android.network.websocket.OnceChatMessagesHandler;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ChatDirectReplyService extends Hilt_ChatDirectReplyService {
  @Inject protected Environment mEnvironment;
  @Inject protected CurrentUserType mCurrentUser;

  public ChatDirectReplyService() {
    super("ChatDirectReplyService");
  }

  @Override protected void onHandleIntent(Intent intent) {
    // Nothing happens for a null intent, an intent without the KEY_MESSAGE_FROM_WEAR extra, or one
    // with no remote input results.
    if (intent != null && intent.hasExtra("KEY_MESSAGE_FROM_WEAR")) {
      final Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
      if (remoteInput != null) {
        // Tracked as soon as a results bundle exists, even if the reply turns out null or blank.
        mEnvironment.getAnalytics().track(Events.CHAT_TRACK_SEND_MESSAGE_FROM_WEAR);
        final CharSequence reply = remoteInput.getCharSequence("extra_voice_reply");
        if (reply != null) {
          String message = reply.toString();
          // Whitespace-only replies are dropped, but a kept reply is sent untrimmed, so "  hi "
          // goes out with its spaces.
          if (!StringUtils.isEmpty(message.trim())) {
            String matchId = intent.getStringExtra("KEY_MATCH_ID");
            String receiverId = intent.getStringExtra("KEY_RECEIVER_ID");
            sendMessage(message, matchId, receiverId);
          }
        }
        // Runs whenever the results bundle exists, so the chat notification is cleared whether or
        // not a message was sent.
        OnceChatMessagesHandler.cleanChatNotification(this, true);
      }
    }
  }

  private void sendMessage(String message, String matchId, String receiver) {
    SendMessageText sendMessageText = new SendMessageText();
    UserMe user = mCurrentUser.getUser();
    sendMessageText.setMessage(message);
    sendMessageText.setReceiver_id(receiver);
    sendMessageText.setMatch_id(matchId);
    sendMessageText.setSender_id(user.getId());
    // The sender name stays unset when the user has no first name.
    if (StringUtils.isNotEmpty(user.getFirstName())) {
      sendMessageText.setFrom(user.getFirstName());
    }

    ChatHelper.getInstance(this)
        .sendMessage(getApplicationContext(), sendMessageText,
            mEnvironment.getCurrentAppConfig()
                .features()
                .getFeatureChatProtection()
                .isEnable());
  }
}
