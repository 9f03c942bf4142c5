/*
 * Keeps one app-wide chat socket and routes outgoing chat messages. connect reads the current
 * user's token and id and replaces any existing ReconnectingWebSocket with a new one built from
 * the constants below. It registers mStringCallback, which parses each incoming frame and passes
 * qualifying messages to the chat messages handler. sendMessage first stores a local copy of
 * stored-in-chat messages through that same handler. It then sends text and pictures over HTTP,
 * and any other message kind over the socket only while it is connected. appBroughtToForeground
 * and the connectivity event restart the connection or reset its reconnection schedule.
 */
package com.valrelor.android.network.websocket;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.koushikdutta.async.http.WebSocket;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.utils.FilesUtils;
import com.valrelor.android.libs.utils.VariousUtils;
import com.valrelor.android.models.chat.ChatResponse;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.chat.SendMessage;
import com.valrelor.android.models.chat.SendMessagePicture;
import com.valrelor.android.models.chat.SendMessageStoredInChat;
import com.valrelor.android.models.chat.SendMessageText;
import com.valrelor.android.network.ApiEndpoint;
import com.valrelor.android.network.NetworkStatusReceiver;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.network.webservices.OnceNetwork;

import java.io.IOException;

public class ChatHelper implements ReconnectingWebSocket.ReconnectingWebSocketListener {

  private static final int CONNECTION_TIMEOUT = 10000;
  private static final int RECONNECTION_INTERVAL = 1000;
  private static final int MAX_RECONNECTION_INTERVAL = 180000;
  private static final float RECONNECTION_DECAY = 1.5f;
  private static final boolean ACTIVATE_PING = true;
  private static final int PING_INTERVAL = 60000;
  private static final String PING_STRING = "{\"ping\":true}";

  /**
   * Process-wide single instance, created lazily by getInstance.
   */
  private static ChatHelper mOnceChatService;

  private Context mContext;
  private ReconnectingWebSocket mReconnectingWebSocket;

  private static final String WEBSOCKET_ENDPOINT = "wss://ws.chat.example/socket?agent=android&token=";

  private static final String CLIENT_ID_PREFIX = "Android";
  private String mToken;
  private String mUserId;

  private ChatHelper(Context context) {
    this.mContext = context;
    OLog.v("Chat service - constructor");
  }

  /**
   * synchronized so two first calls on different threads cannot build two helpers. Only the
   * application context is kept, so passing an Activity does not hold on to it.
   */
  public synchronized static ChatHelper getInstance(Context context) {
    if (mOnceChatService == null) {
      mOnceChatService = new ChatHelper(context.getApplicationContext());
    }
    return mOnceChatService;
  }

  public ReconnectingWebSocket.ConnectionStatus getConnectionStatus() {
    // Reports DISCONNECTED when no socket exists yet or disconnect has cleared it.
    return mReconnectingWebSocket != null ? mReconnectingWebSocket.getConnectionStatus() : ReconnectingWebSocket.ConnectionStatus.DISCONNECTED;
  }

  public void appBroughtToForeground() {
    // Connects only while the app is in the foreground and the current user has an access token;
    // TextUtils.isEmpty treats null as empty.
    if (((OnceApplication) mContext).isInForeground() && !TextUtils.isEmpty(((OnceApplication) mContext).component().environment().getCurrentUser().getAccessToken())) {
      // A socket in any status other than DISCONNECTED is left alone, so repeated foreground calls
      // do not open parallel connections.
      if (mReconnectingWebSocket == null || mReconnectingWebSocket.getConnectionStatus() == ReconnectingWebSocket.ConnectionStatus.DISCONNECTED) {
        OLog.d("onStartCommand and connect");
        connect();
      }
    }
  }

  public void disconnect() {
    if (mReconnectingWebSocket != null) {
      // The listener is cleared first so the socket being closed no longer holds this helper as
      // its listener.
      mReconnectingWebSocket.setReconnectingWebSocketListener(null);
      mReconnectingWebSocket.disconnect();
      mReconnectingWebSocket = null;
    }
    OLog.v("Chat service - disconnect");
  }

  public void connect() {
    // Token and user id are read fresh on every connect, so a connect after a user change uses the
    // new credentials.
    mToken = ((OnceApplication) mContext).component().environment().getCurrentUser().getAccessToken();
    mUserId = ((OnceApplication) mContext).component().environment().getCurrentUser().getUser().getId();
    // The old socket is detached and closed before it is replaced, so one helper never keeps two
    // sockets.
    if (mReconnectingWebSocket != null) {
      mReconnectingWebSocket.setReconnectingWebSocketListener(null);
      mReconnectingWebSocket.disconnect();
    }
    mReconnectingWebSocket = new ReconnectingWebSocket(CONNECTION_TIMEOUT, RECONNECTION_INTERVAL,
        MAX_RECONNECTION_INTERVAL, RECONNECTION_DECAY, ACTIVATE_PING, PING_INTERVAL, PING_STRING, false);
    mReconnectingWebSocket.setReconnectingWebSocketListener(this);
    try {
      // The access token is appended to the endpoint URL as its query value. An IOException is
      // only logged, and mReconnectingWebSocket still holds the new instance.
      mReconnectingWebSocket.connect(ApiEndpoint.server(WEBSOCKET_ENDPOINT) + mToken, mUserId, mStringCallback, null);
    } catch (IOException e) {
      OLog.e(e);
    }
  }

  public void sendMessage(Context context, SendMessage data, boolean storeMessage) {
    Message message = new Message();
    // Only stored-in-chat messages get a client id and a local row. For other kinds the Message
    // stays empty.
    if (data instanceof SendMessageStoredInChat) {
      SendMessageStoredInChat sendMessageStoredInChat = ((SendMessageStoredInChat) data);
      // The client id joins the prefix, app version and a hash from VariousUtils with hyphens. It
      // is copied onto the local Message, so the stored row and the request carry the same id.
      sendMessageStoredInChat.setClient_id(
          CLIENT_ID_PREFIX + "-" + VariousUtils.getAppVersion(mContext) + "-" + VariousUtils.getStrongHash());
      // Set fields for chat database stuff
      message.setFrom(data.getFrom());
      message.setMatch_id(data.getMatch_id());
      message.setSender_id(data.getSender_id());
      if (data instanceof SendMessagePicture) {
        message.setType(OnceFcmMessageService.PushType.MESSAGE_PICTURE.getValue());
      } else {
        message.setType(OnceFcmMessageService.PushType.MESSAGE.getValue());
      }
      message.setReceiver_id(data.getReceiver_id());
      message.setClient_id(sendMessageStoredInChat.getClient_id());
      // Any stored message that is not text is handled as a picture. Its row gets a fixed
      // placeholder text plus the local picture URI.
      if (data instanceof SendMessageText) {
        message.setMessage(((SendMessageText) data).getMessage());
      }
      else {
        message.setMessage("\uD83D\uDCF7");
        message.setTempPictureUri(((SendMessagePicture) data).getUri().toString());
      }
      message.setRead(false);
      // created_at is stored in seconds, not milliseconds.
      message.setCreated_at(System.currentTimeMillis() / 1000);
      // Status values used in this class are 1 here, 4 on resend, and 2 for the user's own
      // messages echoed by the socket.
      message.setStatus(1);
      // Add on database
      OnceChatMessagesHandler.getInstance(mContext).handleMessage(message, false);
    }
    // Send message either via HTTP or websocket...
    if (data instanceof SendMessageText) {
      // Text message : always via HTTP
      OLog.d("Message sending via HTTP : " + data.toString());
      // The HTTP call receives the locally built Message, not data itself.
      OnceNetwork.getInstance().sendMessage(message, false, storeMessage);
    }
    else if (data instanceof SendMessagePicture) {
      // Picture : always via HTTP
      OLog.d("Chat picture sending via HTTP : " + data.toString());
      // Get the Bitmap
      final Bitmap finalBitmap = ((SendMessagePicture) data).getPicture();
      // Compress the image
      FilesUtils.compressPicture(context.getCacheDir(), finalBitmap, 150 * (long) 1024 /* 150k*/).subscribe(file -> {
        // Start upload
        OnceNetwork.getInstance().sendMessage(file, message, finalBitmap, false, storeMessage);
      }, e -> OLog.e(e));
    }
    else {
      // Typing : always via websocket
      if (mReconnectingWebSocket != null && mReconnectingWebSocket.getConnectionStatus() == ReconnectingWebSocket.ConnectionStatus.CONNECTED) {
        try {
          // LoganSquare turns data into the JSON text sent as one frame.
          mReconnectingWebSocket.send(LoganSquare.serialize(data));
          OLog.d("Message sent via websocket : " + data.toString());
        } catch (IOException e) {
          OLog.e("Message couldn't be sent :", e);
        }
      }
      else {
        OLog.e("Typing Message coudln't be sent : websocket null or not connected.");
      }
    }
  }

  /**
   * Static, so it works without the helper instance. It saves the message with status 4 through
   * the handler before sending again, and a null imageToSend selects the text path.
   */
  public static void resendMessage(Message message, Context context, Bitmap imageToSend, Analytics analytics, boolean storeMessage) {
    message.setStatus(4);
    OnceChatMessagesHandler.getInstance(context).handleMessage(message, false);
    if (imageToSend == null) {
      analytics.track(Events.CHAT_TRACK_RESEND_MESSAGE, "type", "message");
      // Text message still in database with the concerned status
      OnceNetwork.getInstance().sendMessage(message, true, storeMessage);
    }
    else {
      // Image message still in database with the concerned status
      analytics.track(Events.CHAT_TRACK_RESEND_MESSAGE, "type", "picture");
      // Same compression limit and upload path as in sendMessage, but with the resend flag set to
      // true.
      FilesUtils.compressPicture(context.getCacheDir(), imageToSend, 150 * (long) 1024 /* 150k*/).subscribe(file -> {
        OnceNetwork.getInstance().sendMessage(file, message, imageToSend, true, storeMessage);
      }, e -> OLog.e(e));
    }
  }

  public static void deleteMessage(Message message, Context context) {
    OnceChatMessagesHandler.getInstance(context).deleteMessage(message, false, null);
  }

  /**
   * Only a socket waiting in RECONNECTING has its reconnection schedule reset. A connected or
   * absent socket is left as is.
   */
  public void onEvent(NetworkStatusReceiver.ConnectionConnectivityRestoredEvent event) {
    if (mReconnectingWebSocket != null && mReconnectingWebSocket.getConnectionStatus() == ReconnectingWebSocket.ConnectionStatus.RECONNECTING) {
      OLog.d("ConnectionConnectivityRestoredEvent");
      mReconnectingWebSocket.resetReconnectionScheduling();
    }
  }


  @Override public void onConnectionStatusChanged(ReconnectingWebSocket.ConnectionStatus newConnectionStatus) {
    OLog.d("onConnectionStatusChanged : " + newConnectionStatus.toString());
  }

  /**
   * Each frame is parsed as a ChatResponse. A parse failure is logged and the frame ignored.
   */
  private WebSocket.StringCallback mStringCallback = string -> {
    OLog.v(ChatHelper.this, "Websocket data received : " + string);
    ChatResponse chatResponse = null;
    try {
      chatResponse = VariousUtils.parseStringWithLoganSquare(string, ChatResponse.class);
    } catch (IOException e) {
      OLog.e(e);
    }
    // A result is handled only when it exists, has a sender id, and its type number is below
    // CONNECTION_BLOCKED_ME's value. Types at or above that value are ignored here.
    if (chatResponse != null && chatResponse.getResult() != null && chatResponse.getResult().getSender_id() != null
        && chatResponse.getResult().getType() < OnceFcmMessageService.PushType.CONNECTION_BLOCKED_ME.getValue()) {
      // Messages echoed back from the current user are marked as sent
      if (chatResponse.getResult().getSender_id()
          .equals(((OnceApplication) mContext).component().environment().getCurrentUser().getUser().getId())) {
        // Echoes of the current user's own messages get status 2. Messages from others keep the
        // status they were parsed with.
        chatResponse.getResult().setStatus(2);
      }
      // true marks socket-delivered messages, unlike the false passed for locally created ones in
      // sendMessage and resendMessage.
      OnceChatMessagesHandler.getInstance(mContext).handleMessage(chatResponse.getResult(), true);
    }
  };
}
