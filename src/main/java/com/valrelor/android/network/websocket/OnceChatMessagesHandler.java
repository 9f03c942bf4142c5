/*
 * Receives chat messages from the websocket, push, HTTP results and its own send-result events,
 * stores them in the local database reached through OnceApplication's environment, and posts UI
 * events on the default EventBus. Apart from a blocked-me notice while in the foreground,
 * handleMessage sorts each message by whether its client id is already saved: new messages,
 * acknowledgements of saved ones, and typing or text-less messages. New messages refresh the
 * connection preview and, when the app is in the background and the sender isn't the current user,
 * go to displayNotificationChat. That method keeps the unread stack in SharedPrefsUtils, picks a
 * typing, single or summary notification from the stack size and sender count, and posts it under
 * one fixed id. onEvent feeds send results back through handleMessage, and one shared instance
 * comes from getInstance.
 */
package com.valrelor.android.network.websocket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UiUtils;
import com.valrelor.android.models.chat.CrownsReceivedPushInfo;
import com.valrelor.android.models.chat.IntrosPushInfo;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.match.Connection;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.notifications.NotificationSummary;
import com.valrelor.android.models.notifications.UnreadNotifications;
import com.valrelor.android.network.ChatDirectReplyService;
import com.valrelor.android.network.NotificationBatchIdHelper;
import com.valrelor.android.network.push.ClearStackedChatNotificationsBroadcastReceiver;
import com.valrelor.android.network.push.OnceFcmMessageService;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.network.webservices.exceptions.MessageTooBigException;
import com.valrelor.android.ui.OnceUiEvents;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A process-wide singleton: instance methods are reached through getInstance, whose first call
 * also subscribes the object to EventBus so onEvent receives send results.
 */
public class OnceChatMessagesHandler {

    /**
     * CHAT_NOTIFICATION_ID is a compile-time constant, so it is inlined here even though it is
     * declared further down; the channel id is that number followed by the suffix.
     */
    private final static String CHAT_NOTIFICATION_CHANNEL_ID = (OnceChatMessagesHandler.CHAT_NOTIFICATION_ID) + ":chat_channel_id";
    /**
     * Every builder below puts its notification in this group, and the summary variant marks
     * itself as the group summary.
     */
    private final static String ONCE_CHAT_GROUP = "ONCE_CHAT_GROUP";

    /**
     * The most messages loaded for the wearable history page.
     */
    private static final long NB_MESSAGES_IN_NOTIF = 10;
    /**
     * Both values are 1000 and are passed to setLights as the LED on and off durations, so the
     * blink is even whichever way round they go.
     */
    private static final int NOTIF_LIGHT_OFF_DELAY = 1000;
    private static final int NOTIF_LIGHT_ON_DELAY = 1000;

    /**
     * Sent as an extra on the connections intent so the opened screen can tell which kind of
     * stacked notification launched it.
     */
    public static final String NOTIFICATION_STACK_TYPE = "stack - chat";
    /**
     * Every chat notification variant, typing included, is posted under this id, so each new one
     * replaces the last.
     */
    private static final int CHAT_NOTIFICATION_ID = 538678;
    /**
     * Used as the typing pending intent's request code and as the id that cleanTypingNotification
     * cancels.
     */
    private static final int TYPING_NOTIFICATION_ID = 538677;
    /**
     * getWearableAction builds its RemoteInput with a local string of the same value, so the key a
     * reply is read by matches this constant.
     */
    public static final String EXTRA_VOICE_REPLY = "extra_voice_reply";
    private static OnceChatMessagesHandler mInstance;
    private Context mContext;

    /**
     * Registration is guarded by isRegistered so it happens only once. Only the application
     * context is kept, so the singleton holds no activity, and the casts to OnceApplication
     * throughout rely on that.
     */
    private OnceChatMessagesHandler(Context context) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized lazy creation; the context argument is used only on the first call and ignored
     * after that.
     */
    public static synchronized OnceChatMessagesHandler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new OnceChatMessagesHandler(context);
        }
        return mInstance;
    }

    /**
     * Update the message and the connection last message and number of unread
     *
     * @param message
     */
    public synchronized void handleMessage(Message message, boolean isSocketMessage) {
        // The flag only picks the log line; both sources take the same path. The method is
        // synchronized, so the duplicate check and the save below cannot interleave between socket
        // and push deliveries on this instance.
        if (isSocketMessage) {
            OLog.v("Message received from websocket");
        } else {
            OLog.v("Message is a sent message or received from GCM or http result");
        }

        // A blocked-me notice is applied only while the app is in the foreground; in the
        // background it takes the ordinary message path below instead.
        if (message.getType() == OnceFcmMessageService.PushType.CONNECTION_BLOCKED_ME.getValue() && ((OnceApplication) mContext).isInForeground()) { // && User in foreground
            // The flag is saved only if the match exists locally, but the UI event is posted in
            // either case.
            Match match = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getMatchById(message.getMatch_id());
            if (match != null) {
                match.setBlocked_me(true);
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().updateMatch(match);
            }
            EventBus.getDefault().post(new OnceUiEvents.ConnectionBlockedMe(message.getMatch_id()));
        } else {
            // An update push is given a displayable type before the duplicate check:
            // MESSAGE_PICTURE if it carries a media file, otherwise MESSAGE.
            if (message.getType() == OnceFcmMessageService.PushType.UPDATE_MESSAGE.getValue()) {
                if (message.getMedia_file() != null) {
                    message.setType(OnceFcmMessageService.PushType.MESSAGE_PICTURE.getValue());
                } else {
                    message.setType(OnceFcmMessageService.PushType.MESSAGE.getValue());
                }
            }
            // check if message is not already received
            if (!TextUtils.isEmpty(message.getClient_id()) && !((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().isMessageAlreadySaved(message)) {

                //******************
                //*NEW MESSAGE
                //******************
                OLog.v("New message received : " + message.toString());
                // The new-message branch is taken only for a non-empty client id not yet in the
                // database; an empty client id always falls to the branches below.
                if (message.getCreated_at() == 0) {
                    OLog.v("Message created at 0 : " + message.toString());
                }
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMessage(message);
                Connection connection = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getConnectionFromMatchId(message.getMatch_id());
                // The connection preview is rewritten for every new message, so its time, read
                // state and number stay current even when the text repeats.
                if (connection != null) {
                    ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().updateConnectionMessage(message.getMatch_id(), message.getMessage(), message.getCreated_at(), message.isRead(), message.getNumber());
                }
                // A notification is shown only in the background and only for messages from
                // someone other than the current user, so one's own sent messages echoed back
                // never notify.
                if (!((OnceApplication) mContext).isInForeground() && !message.getSender_id().equals(((OnceApplication) mContext.getApplicationContext()).component().environment().getCurrentUser().getUser().getId())) {
                    OLog.v("New message received app in background display notification : ");
                    displayNotificationChat(message);
                }
                // Subscribers receive the message itself as the event so open chat screens can add
                // it.
                EventBus.getDefault().post(message);

            } else if (message.getMessage() != null && !message.isTyping()) {
                //Receive an ack
                OLog.v("message already received, with client id: " + message.getClient_id());
                // Reached for an already-saved message that has text and isn't typing. Nothing is
                // written unless the stored copy differs in status or read state, so repeated
                // identical acks are dropped.
                Message recordedMessage = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getMessageByCliendId(message.getMatch_id(), message.getClient_id());
                if (recordedMessage != null && (recordedMessage.getStatus() != message.getStatus() || recordedMessage.isRead() != message.isRead())) {
                    OLog.v("message Acked, with client id: " + message.getClient_id());
                    Connection connection = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getConnectionFromMatchId(message.getMatch_id());
                    // Unlike the new-message branch, the preview is rewritten here only when its
                    // text differs from this message.
                    if (connection != null && (connection.getLast_message() == null || !connection.getLast_message().equals(message.getMessage()))) {
                        ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().updateConnectionMessage(message.getMatch_id(), message.getMessage(), message.getCreated_at(), message.isRead(), message.getNumber());
                    }
                    // Reusing the stored internal id makes createOrUpdateMessage overwrite the
                    // existing row instead of adding a second one.
                    message.setInternalId(recordedMessage.getInternalId());

                    // An incoming status of 0 is replaced with 2, the same value onEvent sets on a
                    // successful send.
                    if (message.getStatus() == 0) {
                        message.setStatus(2);
                    }
                    // Incoming copies without push info keep the stored one, and the stored type
                    // always wins, so a message saved as a picture stays a picture.
                    if (message.getInfo() == null && recordedMessage.getInfo() != null) {
                        message.setInfo(recordedMessage.getInfo());
                    }
                    if (message.getType() != recordedMessage.getType()) {
                        message.setType(recordedMessage.getType());
                    }

                    // The stored row's temporary picture URI is copied onto the incoming copy
                    // before it is saved.
                    message.setTempPictureUri(recordedMessage.getTempPictureUri());
                    ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().createOrUpdateMessage(message);
                    // The event's flag is true when the stored copy had status 4 before this
                    // update.
                    EventBus.getDefault().post(new OnceUiEvents.MessageUpdatedEvent(message, recordedMessage.getStatus() == 4));
                }
            } else {
                //Typing message
                OLog.v("Typing message received : " + message.isTyping());
                // Reached for typing messages and for already-saved messages without text.
                // Text-less ones are posted to the UI; typing messages with text only produce a
                // notification, and only in the background.
                if (message.getMessage() == null) {
                    EventBus.getDefault().post(message);
                } else if (!((OnceApplication) mContext).isInForeground()) {
                    displayNotificationChat(message);
                }
            }
        }
    }

    /**
     * Nothing happens without a message and client id; all rows sharing the client id are deleted,
     * and the event carries the refresh flag and error text to the UI.
     */
    public void deleteMessage(Message message, boolean refreshNow, String errorMesssage) {
        if (message != null && message.getClient_id() != null) {
            ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().deleteMessagesByClientId(message.getClient_id());
            EventBus.getDefault().post(new OnceUiEvents.MessageDeleteEvent(message, refreshNow, errorMesssage));
        }
    }

    /**
     * Cancels whatever is shown under TYPING_NOTIFICATION_ID; displayNotificationChat calls it
     * before each post.
     */
    public static void cleanTypingNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(OnceChatMessagesHandler.TYPING_NOTIFICATION_ID);
    }

    /**
     * Clearing the stored unread list as well makes the next notification start a fresh stack
     * instead of adding to the old one.
     */
    public static void cleanChatNotification(Context context, boolean cleanPrefs) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(CHAT_NOTIFICATION_ID);
        if (cleanPrefs) {
            SharedPrefsUtils.getInstance().setUnreadChatNotifications(null);
        }
    }

    /**
     * The batch id is reported before the push-enabled check, so it is recorded even when no
     * notification is shown.
     */
    private void displayNotificationChat(Message message) {
        if (message != null && message.getInfo() != null && message.getInfo().getNotif_batch_id() != null) {
            String batchId = message.getInfo().getNotif_batch_id();
            NotificationBatchIdHelper.INSTANCE.notificationReceived(batchId, ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB());
        }
        // Requires message pushes enabled for the current user. Intro-for-chat messages are shown
        // only when their intro type is non-zero, which relies on their info being an
        // IntrosPushInfo.
        if (message != null && ((OnceApplication) mContext.getApplicationContext()).component().environment().getCurrentUser().getUser().getNotifications().getMessage().isPushEnable()
                && (message.getType() != OnceFcmMessageService.PushType.MESSAGE_INTRO_FOR_CHAT.getValue() || ((IntrosPushInfo) message.getInfo()).getIntro_type() != 0)) {
            Uri deepLink;
            // The server-supplied screen URI is preferred; without one the fallback is reported
            // and a chat link is built from the match id.
            if (message.getInfo() != null && message.getInfo().getScreen_uri() != null) {
                deepLink = Uri.parse(message.getInfo().getScreen_uri());
            } else {
                OLog.reportText("No screen uri found in chat message - notification number = " + message.getType(), Thread.currentThread().getStackTrace());
                deepLink = Uri.parse("onceapp://chat?matchId=" + message.getMatch_id());
            }

            // Opens the connections list; it is used for a summary that spans several senders.
            Uri connectionsUri = Uri.parse("onceapp://connections");
            Intent connectionsIntent = new Intent(Intent.ACTION_VIEW, connectionsUri);
            connectionsIntent.putExtra("KEY_FROM_NOTIFICATION", true);
            connectionsIntent.putExtra("KEY_IS_CHAT_NOTIFICATION", true);
            connectionsIntent.putExtra("KEY_STACKED_NOTIFICATION_TYPE", NOTIFICATION_STACK_TYPE);

            Intent messageIntent;
            if (deepLink != null) {
                messageIntent = new Intent(Intent.ACTION_VIEW, deepLink);
                messageIntent.putExtra("KEY_MATCH_ID", message.getMatch_id());
                messageIntent.putExtra("KEY_FROM_NOTIFICATION", true);
                messageIntent.putExtra("KEY_IS_CHAT_NOTIFICATION", true);

                // Crown notifications also carry the crown count, read by casting the info to
                // CrownsReceivedPushInfo.
                if (OnceFcmMessageService.isCrownNotification(message)) {
                    int nbOfCrowns = ((CrownsReceivedPushInfo) message.getInfo()).getNb_crowns();
                    messageIntent.putExtra("KEY_NUMBER_OF_CROWNS", nbOfCrowns);
                }
            } else {
                OLog.reportText("Error: Uri is null", Thread.currentThread().getStackTrace());
                messageIntent = connectionsIntent;
            }

            // A stored list whose first summary has no push message is discarded and a fresh one
            // started, since the builders below read getPushMessage on each entry.
            List<NotificationSummary> notifications = new ArrayList<>();
            if (SharedPrefsUtils.getInstance().getUnreadChatNotifications() != null) {
                notifications = SharedPrefsUtils.getInstance().getUnreadChatNotifications().getNotificationSummaryList();
                if (notifications.size() > 0) {
                    if (notifications.get(0).getPushMessage() == null) {
                        notifications = new ArrayList<>();
                    }
                }
            }
            // Typing messages never join the stack. Any other message is appended and saved back,
            // so the list size below includes the current message.
            if (!message.isTyping()) {
                notifications.add(new NotificationSummary(message));
                SharedPrefsUtils.getInstance().setUnreadChatNotifications(new UnreadNotifications(notifications));
            }

            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            // prepare the notification
            NotificationCompat.Builder notificationBuilder = null;
            PendingIntent pendingIntent;
            // Android S and later require a mutability flag on PendingIntents; these content
            // intents are immutable, and FLAG_UPDATE_CURRENT replaces the extras of an earlier
            // intent with the same request code.
            int pendingFlags = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

            // The stack size picks the variant: typing with an empty stack gives a typing
            // notification, one stacked message gives a single notification with wearable extras,
            // and more give a summary. A typing message arriving while messages are stacked builds
            // nothing, so the shown stack is left as is.
            if (message.isTyping() && notifications.size() == 0) {
                //We create a typing notification only if we don't have a message notification
                pendingIntent = PendingIntent.getActivity(mContext, TYPING_NOTIFICATION_ID, messageIntent, pendingFlags);
                notificationBuilder = buildTypingNotification(message, pendingIntent);
            } else if (!message.isTyping() && notifications.size() == 1) {
                pendingIntent = PendingIntent.getActivity(mContext, CHAT_NOTIFICATION_ID, messageIntent, pendingFlags);
                notificationBuilder = buildSingleNotification(message, pendingIntent);
                // add auto reply action when screen is swiped
                // Create a NotificationCompat.WearableExtender to add wearable-specific features
                NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender()
                        .addPage(getWearableSecondPage(message))
                        .addAction(getWearableAction(message));
                notificationBuilder.extend(wearableExtender);
            } else if (!message.isTyping() && notifications.size() > 1) {
                // Collects distinct sender names using getFrom. For example, stacked messages from
                // A, A and B give two names, so the summary opens the connections list; A, A and A
                // give one, so it opens that chat.
                List<String> numberOfDifferentFroms = new ArrayList<>();
                for (NotificationSummary notification : notifications) {
                    if (!numberOfDifferentFroms.contains(notification.getPushMessage().getFrom())) {
                        numberOfDifferentFroms.add(notification.getPushMessage().getFrom());
                    }
                }
                if (numberOfDifferentFroms.size() > 1) {
                    pendingIntent = PendingIntent.getActivity(mContext, CHAT_NOTIFICATION_ID, connectionsIntent, pendingFlags);
                    notificationBuilder = buildSummaryNotification(message, pendingIntent, notifications, numberOfDifferentFroms.size());
                } else {
                    pendingIntent = PendingIntent.getActivity(mContext, CHAT_NOTIFICATION_ID, messageIntent, pendingFlags);
                    notificationBuilder = buildSummaryNotification(message, pendingIntent, notifications, numberOfDifferentFroms.size());
                }
            }

            // Only reached when a variant was built; the icon, category, delete intent and channel
            // below apply to all of them.
            if (notificationBuilder != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    notificationBuilder.setSmallIcon(R.drawable.ic_launcher_white);
                    notificationBuilder.setCategory(android.app.Notification.CATEGORY_MESSAGE);
                } else {
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                }

                // Dismissing the notification broadcasts to
                // ClearStackedChatNotificationsBroadcastReceiver through the Facebook SDK's
                // application context. It uses request code 0 and is marked mutable on Android S
                // and later, which require one of the two flags.
                Intent intentClearStackedNotifications = new Intent(FacebookSdk.getApplicationContext(), ClearStackedChatNotificationsBroadcastReceiver.class);
                int deleteFlags = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                PendingIntent clearStackedNotificationsPendingIntent = PendingIntent.getBroadcast(FacebookSdk.getApplicationContext(), 0, intentClearStackedNotifications, deleteFlags);
                notificationBuilder.setDeleteIntent(clearStackedNotificationsPendingIntent);

                // On Android O and later the channel must exist before posting; it is created once
                // with high importance and badges shown, and later calls find it and skip this.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(CHAT_NOTIFICATION_CHANNEL_ID) == null) {
                    String notificationName = mContext.getString(R.string.com_valrelor_strings_label_notification_channel_name_chats);
                    String notificationDescription = mContext.getString(R.string.com_valrelor_strings_label_notification_channel_description_chats);

                    NotificationChannel notificationChannel = new NotificationChannel(CHAT_NOTIFICATION_CHANNEL_ID, notificationName, NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setDescription(notificationDescription);
                    notificationChannel.setShowBadge(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // Any notification under the typing id is cancelled first, so it is not shown
                // alongside the chat notification posted next.
                cleanTypingNotification(mContext);

                notificationManager.notify(CHAT_NOTIFICATION_ID, notificationBuilder.build());
            }
        }
    }

    /**
     * Same settings as the single notification except the ticker, which joins sender and text with
     * a space instead of a colon.
     */
    private NotificationCompat.Builder buildTypingNotification(Message message, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(mContext, CHAT_NOTIFICATION_CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setGroup(ONCE_CHAT_GROUP)
                .setColor(ContextCompat.getColor(mContext, R.color.com_valrelor_color_blue))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setLights(ContextCompat.getColor(mContext, R.color.com_valrelor_color_blue), NOTIF_LIGHT_OFF_DELAY, NOTIF_LIGHT_ON_DELAY)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTicker(message.getFrom() + " " + message.getMessage())
                .setContentTitle(message.getFrom())
                .setContentText(message.getMessage());
    }

    /**
     * Sound, vibration and lights come with every post under the chat id. Private visibility lets
     * the lock screen show the notification without its content.
     */
    private NotificationCompat.Builder buildSingleNotification(Message message, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(mContext, CHAT_NOTIFICATION_CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setGroup(ONCE_CHAT_GROUP)
                .setColor(ContextCompat.getColor(mContext, R.color.com_valrelor_color_blue))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setLights(ContextCompat.getColor(mContext, R.color.com_valrelor_color_blue), NOTIF_LIGHT_OFF_DELAY, NOTIF_LIGHT_ON_DELAY)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTicker(message.getFrom() + ": " + message.getMessage())
                .setContentTitle(message.getFrom())
                .setContentText(message.getMessage());
    }

    /**
     * Title and summary depend on the sender count. For example, 5 stacked messages from one
     * sender give that sender's name and the message-count string with 5; from 2 senders, the app
     * name and the string with 5 and 2. Each inbox line is the message text, prefixed with the
     * sender when there are several.
     */
    private NotificationCompat.Builder buildSummaryNotification(Message message, PendingIntent pendingIntent, List<NotificationSummary> notifications, int numberOfDifferentFroms) {
        String title;
        String longMessage;
        if (numberOfDifferentFroms == 1) {
            title = message.getFrom();
            longMessage = mContext.getString(R.string.com_valrelor_strings_label_notifications_chat_number_of_messages, notifications.size());
        } else {
            title = mContext.getResources().getString(R.string.com_valrelor_strings_app_name);
            longMessage = mContext.getString(R.string.com_valrelor_strings_label_notifications_chat_number_of_messages_and_chats, notifications.size(), numberOfDifferentFroms);
        }

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(title);
        inboxStyle.setSummaryText(longMessage);
        for (NotificationSummary notification : notifications) {
            if (numberOfDifferentFroms == 1) {
                inboxStyle.addLine(notification.getPushMessage().getMessage());
            } else {
                inboxStyle.addLine(notification.getPushMessage().getFrom() + ": " + notification.getPushMessage().getMessage());
            }
        }

        return new NotificationCompat.Builder(mContext, CHAT_NOTIFICATION_CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setGroup(ONCE_CHAT_GROUP)
                .setColor(ContextCompat.getColor(mContext, R.color.com_valrelor_color_blue))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setLights(ContextCompat.getColor(mContext, R.color.com_valrelor_color_blue), NOTIF_LIGHT_OFF_DELAY, NOTIF_LIGHT_ON_DELAY)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(longMessage)
                .setStyle(inboxStyle)
                .setGroupSummary(true);
    }

    /**
     * Loads up to NB_MESSAGES_IN_NOTIF messages of the match. Every one goes into the full HTML
     * text; only the first three go into the summary text, through the counter i.
     */
    private Notification getWearableSecondPage(Message message) {
        List<Message> last10MessagesList = ((OnceApplication) mContext.getApplicationContext()).component().environment().getOnceDB().getLastMessagesInConversationByCreatedAt(message.getMatch_id(), NB_MESSAGES_IN_NOTIF, 0);

        StringBuilder fullHtmlMessages = new StringBuilder();
        StringBuilder summaryHtmlMessages = new StringBuilder();
        int i = 0;
        for (Message previousMessage : last10MessagesList) {
            fullHtmlMessages.append("<B>").append(previousMessage.getFrom()).append(" : ").append("</B>").append(previousMessage.getMessage()).append("<BR/>");
            if (i < 3) {
                summaryHtmlMessages.append("<B>").append(previousMessage.getFrom()).append(" : ").append("</B>").append(previousMessage.getMessage()).append("<BR/>");
            }
            i++;
        }

        // Create a big text style for the second page
        NotificationCompat.BigTextStyle secondPageStyle = new NotificationCompat.BigTextStyle();
        secondPageStyle.setBigContentTitle(mContext.getString(R.string.com_valrelor_strings_label_chat_message_from) + message.getFrom())
                .setSummaryText(summaryHtmlMessages.toString())
                .bigText(UiUtils.getTextWithHtmlFormatting(fullHtmlMessages.toString()));

        // Create a second page notification
        Notification secondPageNotification = new NotificationCompat.Builder(mContext, CHAT_NOTIFICATION_CHANNEL_ID)
                .setStyle(secondPageStyle)
                .build();
        // The flag is set on the built Notification object since the builder for this page isn't
        // given setAutoCancel.
        secondPageNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        return secondPageNotification;
    }

    /**
     * Builds the reply action that lets a wearable answer by voice or text; the typed reply
     * arrives in the intent under the RemoteInput key.
     */
    private NotificationCompat.Action getWearableAction(Message message) {
        // Key for the string that's delivered in the action's intent.
        String EXTRA_VOICE_REPLY = "extra_voice_reply";
        String replyLabel = mContext.getResources().getString(R.string.com_valrelor_strings_button_premium_message_inbox_reply);
        RemoteInput remoteInput = new RemoteInput.Builder(EXTRA_VOICE_REPLY)
                .setLabel(replyLabel)
                .build();

        // Build a PendingIntent for the reply action to trigger.
        Intent i = new Intent(mContext, ChatDirectReplyService.class);
        // The match id and the incoming sender as receiver tell ChatDirectReplyService where to
        // send the reply.
        i.putExtra("KEY_MATCH_ID", message.getMatch_id());
        i.putExtra("KEY_RECEIVER_ID", message.getSender_id());
        i.putExtra("KEY_MESSAGE_FROM_WEAR", true);

        // The intent is mutable so the system can attach the RemoteInput text. FLAG_ONE_SHOT lets
        // it be used only once. Request code 0 means later replies share this PendingIntent, and
        // FLAG_UPDATE_CURRENT gives it the match and receiver of the newest message.
        int pendingFlags = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getService(mContext, 0, i, pendingFlags);

        // Create the reply action and add the remote input.
        return new NotificationCompat.Action.Builder(R.drawable.ic_send, replyLabel, pendingIntent)
                .addRemoteInput(remoteInput)
                .build();
    }

    /**
     * Called by EventBus for each SendMessageEvent because the constructor registered this object.
     * On success the server's copy is saved as status 2 and unread; a too-big message is deleted
     * and its error shown; any other failure marks the local copy status 3 and unread. Both saving
     * paths go through handleMessage, where a saved client id makes them acknowledgements.
     */
    public void onEvent(OnceNetwork.SendMessageEvent sendMessageEvent) {
        if (sendMessageEvent.isSuccessfull()) {
            //We receive the new message from the server
            OLog.i("OnceNetwork.SendMessageEvent successfull : " + sendMessageEvent.toString());
            Message message = sendMessageEvent.getResponse().getResult();
            message.setStatus(2);
            message.setRead(false);

            handleMessage(message, false);
            if (sendMessageEvent.picture == null) {
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getAnalytics().track(Events.CHAT_TRACK_SEND_MESSAGE_RESULT, "result", "OK");
            } else {
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getAnalytics().track(Events.CHAT_TRACK_SEND_PICTURE_RESULT, "result", "OK");
            }
        } else if (sendMessageEvent.getException() instanceof MessageTooBigException) {
            // The message was refused, so it is removed locally with an immediate refresh, and the
            // event's message text goes to the UI as the error.
            deleteMessage(sendMessageEvent.message, true, sendMessageEvent.getMessage());
        } else {
            // handleMessage treats this as an ack only if status or read state changed; a message
            // already at status 3 and unread produces no write.
            Message message = sendMessageEvent.message;
            message.setStatus(3);
            message.setRead(false);
            handleMessage(message, false);

            OLog.w("OnceNetwork.SendMessageEvent failed : " + sendMessageEvent.getMessage());
            // Analytics split text and picture sends by whether the event carries a picture; only
            // text failures include the error message.
            if (sendMessageEvent.picture == null) {
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getAnalytics().track(Events.CHAT_TRACK_SEND_MESSAGE_RESULT, "result", "KO", "message", sendMessageEvent.getMessage());
            } else {
                ((OnceApplication) mContext.getApplicationContext()).component().environment().getAnalytics().track(Events.CHAT_TRACK_SEND_PICTURE_RESULT, "result", "KO");
            }
        }
    }
}
