/*
 * Turns incoming FCM pushes into in-app reactions or into one system notification.
 * onMessageReceived splits pushes in two. Those the batch-push helper does not claim go to
 * handleRemoteMessage, which parses a Message from the "message" data entry, drops it unless it
 * concerns the current user, and branches on its numeric type. The others only have the utm
 * parameter of their "com.batch" link tracked. Most branches act in app when OnceApplication
 * reports the foreground, by posting an OnceUiEvents event on the default EventBus or by
 * refreshing data over the network, and call displayNotification otherwise. displayNotification
 * keeps the unread pushes in SharedPrefsUtils and posts under the one id STANDARD_NOTIFICATION_ID,
 * which cleanNotification cancels.
 */
package com.valrelor.android.network.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.libs.Environment;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.libs.analytics.Analytics;
import com.valrelor.android.libs.analytics.Event;
import com.valrelor.android.libs.analytics.Events;
import com.valrelor.android.libs.rooters.Router;
import com.valrelor.android.libs.utils.OnceAppUtils;
import com.valrelor.android.libs.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.VariousUtils;
import com.valrelor.android.models.chat.BatchPushInfo;
import com.valrelor.android.models.chat.CrownsReceivedPushInfo;
import com.valrelor.android.models.chat.Message;
import com.valrelor.android.models.chat.MessageUpdatedPushInfo;
import com.valrelor.android.models.match.Match;
import com.valrelor.android.models.match.MatchDetails;
import com.valrelor.android.models.notifications.NotificationSummary;
import com.valrelor.android.models.notifications.UnreadNotifications;
import com.valrelor.android.network.NotificationBatchIdHelper;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.network.webservices.jsonmodels.OnceResponse;
import com.valrelor.android.network.websocket.OnceChatMessagesHandler;
import com.valrelor.android.ui.OnceUiEvents;

import dagger.hilt.android.AndroidEntryPoint;
import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Receives FCM pushes and either dispatches them in app or displays them as notifications
 */
@AndroidEntryPoint
public class OnceFcmMessageService extends Hilt_OnceFcmMessageService {
    private final static String MATCH_HOST = "match";
    /**
     * Light timings in milliseconds passed to setLights: on for 1000 ms, then off for 3000 ms.
     */
    private final static int NOTIF_LIGHT_ON_DELAY = 1000;
    private final static int NOTIF_LIGHT_OFF_DELAY = 3000;
    /**
     * Value of the KEY_STACKED_NOTIFICATION_TYPE extra, put only on the summary notification's
     * intent.
     */
    public static final String NOTIFICATION_STACK_TYPE = "stack - regular";
    /**
     * Query parameter read from a PROFILE_PASSED push's screen uri and handed to
     * ProfilePassedEvent.
     */
    private static final String QUERY_PASS_REASON = "pass_reason";
    /**
     * Group key set on both the single and the summary builders, so both belong to the same
     * notification group.
     */
    private static final String ONCE_STANDARD_GROUP = "ONCE_STANDARD_GROUP";
    /**
     * Serves as the notification id and as the request code of the content PendingIntent. Each
     * display therefore replaces the previous notification, and FLAG_UPDATE_CURRENT rewrites the
     * same PendingIntent's extras.
     */
    private static final int STANDARD_NOTIFICATION_ID = 538679;
    /**
     * Channel id passed to every builder here and created by createStandardNotificationChannel.
     */
    public static final String STANDARD_NOTIFICATION_CHANNEL_ID = "538679:standard_channel_id";

    /**
     * Scheme prefix for the in-app deep links built in this class.
     */
    private static final String PROTOCOL_ONCEAPP = "onceapp://";

    /**
     * Set through the members injector. It supplies the batch-push check, the current user, the
     * database and the API client used by the handlers below.
     */
    @Inject
    protected Environment mEnvironment;

    /**
     * Set by the members injector together with mEnvironment.
     */
    @Inject
    protected Router mRouter;

    /**
     * Server push type codes. The codes have gaps (14, 15 and 17 are absent, for example), so
     * lookups go through map and not through ordinal().
     */
    public enum PushType {
        MATCH(1),
        CONNECTION(2),
        MESSAGE(3),
        TYPING(4),
        VIEW(5),
        LUCKY_DAY(6),
        GENERAL_BO_MESSAGE(7),
        LIKE_MESSAGE(8),
        READ_LIKE_MESSAGE(9),
        LIKE_MESSAGE_WITHOUT_MESSAGE(10),
        ANOTHER_MATCH(11),
        ANOTHER_MATCH_REFUND_CROWN(12),
        CROWN_GIFT(13),
        MESSAGE_PICTURE(16),
        MESSAGE_INTRO_FOR_CHAT(24),
        MKT_SIMPLE_MESSAGE(27),
        CHAT_REQUEST(28),
        FB_DL_SUCCESS(31),
        MODERATION_FINISHED(32),
        PROFILE_PASSED(33),
        UPDATE_MESSAGE(1003),
        CONNECTION_BLOCKED_ME(1030),
        LOCAL_LOGIN(9999);

        private final int value;
        /**
         * Filled once by the static block below. Every constant has a distinct code, so no entry
         * is overwritten.
         */
        private static Map<Integer, PushType> map = new HashMap<Integer, PushType>();

        PushType(int value) {
            this.value = value;
        }

        static {
            // This block runs after all constants are built and after map is initialised, because
            // the map field is declared above it.
            for (PushType pushType : PushType.values()) {
                map.put(pushType.getValue(), pushType);
            }
        }

        public int getValue() {
            return value;
        }

        /**
         * Overloads Enum.valueOf(String) with a lookup by code. It returns null for a code not
         * listed, e.g. valueOf(14).
         */
        public static PushType valueOf(int pushType) {
            return map.get(pushType);
        }

        /**
         * Guard to call before valueOf, because a null from valueOf would make a switch on the
         * result throw.
         */
        public static boolean exists(int pushType) {
            return map.containsKey(pushType);
        }
    }

    /**
     * Cancels the standard notification. With clearUnreadNotifications true it also drops the
     * stored list, so the next displayNotification starts again from a single-entry notification.
     */
    public static void cleanNotification(Context context, boolean clearUnreadNotifications) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(STANDARD_NOTIFICATION_ID);
        if (clearUnreadNotifications) {
            SharedPrefsUtils.getInstance().setUnreadNotifications(null);
        }
    }

    /**
     * In addition to displaying the notification (if push notifications are enabled), this method records
     * the notification batch id when `message.getInfo().getNotif_batch_id()` is not null
     */
    public static void displayNotification(Context context, Message message) {
        // The batch id is recorded before the push-enabled check below, so it is stored even when
        // no notification ends up being shown.
        if (!OnceAppUtils.isPushMessageInfoNull(message) && message.getInfo().getNotif_batch_id() != null) {
            String batchId = message.getInfo().getNotif_batch_id();
            NotificationBatchIdHelper.INSTANCE.notificationReceived(
                    batchId,
                    ((OnceApplication) context.getApplicationContext()).component().environment().getOnceDB()
            );
        }

        Analytics analytics = ((OnceApplication) context.getApplicationContext()).component()
                .environment().getAnalytics();
        // Tracked on every call, shown or not, with the numeric push type as the "type" property.
        analytics.track(Events.OTHERS_TRACK_NOTIFICATION_REVEIVED, "type", String.valueOf(message.getType()));

        // Only display when match pushes are enabled, or for local login notifications
        if (((OnceApplication) context.getApplicationContext()).component().environment()
                .getCurrentUser().getUser().getNotifications().getMatch().isPushEnable() ||
                message.getType() == PushType.LOCAL_LOGIN.getValue()) {

            Uri uri;
            if (!OnceAppUtils.isPushMessageInfoNull(message) && message.getInfo().getScreen_uri() != null) {
                uri = Uri.parse(message.getInfo().getScreen_uri());
            } else {
                // Fall back to the match screen when no screen uri is given
                uri = Uri.parse(PROTOCOL_ONCEAPP + MATCH_HOST);
                // Only GENERAL_BO_MESSAGE pushes get the missing-uri analytics event. Every type
                // without a uri is still reported through OLog below.
                if (message.getType() == PushType.GENERAL_BO_MESSAGE.getValue()) {
                    analytics.track(
                            Events.OTHERS_TRACK_NOTIFICATION_WITHOUT_SCREEN_URI,
                            "type",
                            String.valueOf(message.getType())
                    );
                }
                OLog.reportText(
                        "Error: no screen uri found in gcm message - notification number = " + message.getType(),
                        Thread.currentThread().getStackTrace()
                );
            }

            List<NotificationSummary> notificationSummaryList = new ArrayList<>();
            // Discard a stored list whose entries have no push message
            if (SharedPrefsUtils.getInstance().getUnreadNotifications() != null) {
                notificationSummaryList = SharedPrefsUtils.getInstance().getUnreadNotifications()
                        .getNotificationSummaryList();
                // Only the first entry is checked. An empty stored list passes through unchanged,
                // and the new message becomes its only entry.
                if (notificationSummaryList.size() > 0 && notificationSummaryList.get(0).getPushMessage() == null) {
                    notificationSummaryList = new ArrayList<>();
                }
            }

            // The priority is stored with the entry, e.g. a CONNECTION push gets 2 and an unlisted
            // type gets 99. The notification builders here do not read it.
            int notificationPriority = getNotificationPriority(message.getType());
            notificationSummaryList.add(new NotificationSummary(notificationPriority, message));
            UnreadNotifications unreadNotifications = new UnreadNotifications(notificationSummaryList);

            // Saved before building, so the next call appends to a list that already holds this
            // message.
            SharedPrefsUtils.getInstance().setUnreadNotifications(unreadNotifications);
            trackNotificationViaUtmSource(context, uri);

            NotificationCompat.Builder mBuilder = null;
            // From Android S on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there only.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            if (notificationSummaryList.size() == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra("KEY_IS_CHAT_NOTIFICATION", false);
                intent.putExtra("KEY_FROM_NOTIFICATION", true);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, STANDARD_NOTIFICATION_ID, intent, flags);
                mBuilder = buildSingleNotification(context, notificationSummaryList.get(0), pendingIntent);
            } else if (notificationSummaryList.size() > 1) {
                Uri uriDefault = Uri.parse(PROTOCOL_ONCEAPP + MATCH_HOST);
                Intent intent = new Intent(Intent.ACTION_VIEW, uriDefault);
                intent.putExtra("KEY_IS_CHAT_NOTIFICATION", false);
                intent.putExtra("KEY_FROM_NOTIFICATION", true);
                intent.putExtra("KEY_STACKED_NOTIFICATION_TYPE", NOTIFICATION_STACK_TYPE);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, STANDARD_NOTIFICATION_ID, intent, flags);
                mBuilder = buildSummaryNotification(context, notificationSummaryList,
                        pendingIntent);
            } else {
                OLog.reportText("Normal notification was not displayed", Thread.currentThread().getStackTrace());
            }
            if (mBuilder != null) {
                // Priority drives heads-up display before Android O; from O on, the channel's
                // IMPORTANCE_HIGH plays that role.
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                // Lollipop and later get the white launcher icon and the event category; older
                // versions keep the mipmap launcher icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setSmallIcon(R.drawable.ic_launcher_white);
                    mBuilder.setCategory(NotificationCompat.CATEGORY_EVENT);
                } else {
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                }

                // Intent sent when the notification is dismissed
                Intent deleteIntent = new Intent(context, ClearStackedNotificationsBroadcastReceiver.class);
                // Flags for the delete intent: FLAG_MUTABLE from Android S, none before. The
                // PendingIntent uses request code 0 on the application context.
                flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                PendingIntent pendingDeleteIntent =
                        PendingIntent.getBroadcast(context.getApplicationContext(), 0, deleteIntent, flags);
                mBuilder.setDeleteIntent(pendingDeleteIntent);

                // The channel must exist before notify on Android O and later. Repeated calls only
                // look it up.
                createStandardNotificationChannel(context);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The id is the same on every display, so this replaces any visible standard
                // notification instead of adding a second one.
                notificationManager.notify(STANDARD_NOTIFICATION_ID, mBuilder.build());
            }
        }
    }

    /**
     * Creates the single notification channel used for all standard notifications, if it does not exist yet
     */
    public static void createStandardNotificationChannel(Context context) {
        // Channels exist only from Android O. Below it nothing is created, and NotificationCompat
        // ignores the builders' channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel(STANDARD_NOTIFICATION_CHANNEL_ID);
            // An existing channel is left untouched, so users who already have the channel keep
            // its settings even if the values below change.
            if (mChannel == null) {
                String notificationChannelName = context.getString(R.string.com_valrelor_strings_label_notification_channel_name_miscellaneous);
                String notificationChannelDescription = context.getString(R.string.com_valrelor_strings_label_notification_channel_description_miscellaneous);
                mChannel = new NotificationChannel(STANDARD_NOTIFICATION_CHANNEL_ID, notificationChannelName,
                        NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(notificationChannelDescription);
                mChannel.setShowBadge(true);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * Builds the notification for one entry. The app name is the title, and the push text is the
     * ticker, the collapsed text and the expanded BigTextStyle text. The notification auto-cancels
     * on tap and uses sound, vibration, a blue light and private visibility.
     */
    private static NotificationCompat.Builder buildSingleNotification(Context context,
                                                                      NotificationSummary notificationSummary,
                                                                      PendingIntent pendingIntent) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(context.getString(R.string.com_valrelor_strings_app_name));
        bigTextStyle.bigText(notificationSummary.getPushMessage().getMessage());
        String ticker = notificationSummary.getPushMessage().getMessage();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                context,
                STANDARD_NOTIFICATION_CHANNEL_ID
        )
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setGroup(ONCE_STANDARD_GROUP)
                .setColor(ContextCompat.getColor(context, R.color.com_valrelor_color_blue))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setLights(ContextCompat.getColor(context, R.color.com_valrelor_color_blue), NOTIF_LIGHT_ON_DELAY,
                        NOTIF_LIGHT_OFF_DELAY)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTicker(ticker)
                .setContentTitle(context.getString(R.string.com_valrelor_strings_app_name))
                .setContentText(ticker)
                .setStyle(bigTextStyle);
        return notificationBuilder;
    }

    /**
     * Builds an inbox-style group summary with one line per stored entry, in stored order, oldest
     * first. It shares the other settings of the single notification.
     */
    private static NotificationCompat.Builder buildSummaryNotification(Context context,
                                                                       List<NotificationSummary> notificationSummaryList,
                                                                       PendingIntent pendingIntent) {
        // The string is formatted with the entry count, e.g. three stored pushes give the title
        // built from 3. The same text is used as the summary text, the ticker and the collapsed
        // text.
        String titleForAllNotifications = context.getString(R.string.com_valrelor_strings_label_notifications_normal_title,
                notificationSummaryList.size());

        NotificationCompat.InboxStyle bigTextStyle = new NotificationCompat.InboxStyle();
        bigTextStyle.setBigContentTitle(context.getString(R.string.com_valrelor_strings_app_name));
        bigTextStyle.setSummaryText(context.getString(R.string.com_valrelor_strings_label_notifications_normal_title,
                notificationSummaryList.size()));

        // Reads every entry's push message. displayNotification discards the stored list only when
        // its first entry lacks one.
        for (NotificationSummary notificationSummary : notificationSummaryList) {
            bigTextStyle.addLine(notificationSummary.getPushMessage().getMessage());
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                context,
                STANDARD_NOTIFICATION_CHANNEL_ID
        )
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setGroup(ONCE_STANDARD_GROUP)
                .setColor(ContextCompat.getColor(context, R.color.com_valrelor_color_blue))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setLights(ContextCompat.getColor(context, R.color.com_valrelor_color_blue), NOTIF_LIGHT_ON_DELAY,
                        NOTIF_LIGHT_OFF_DELAY)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTicker(titleForAllNotifications)
                .setContentTitle(context.getString(R.string.com_valrelor_strings_app_name))
                .setContentText(titleForAllNotifications)
                .setStyle(bigTextStyle)
                // Attach globally to the group
                .setGroupSummary(true);
        return notificationBuilder;
    }


    /**
     * Called when a push message is received. Once pushes are dispatched, Batch pushes are only
     * tracked through their utm link
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The superclass call runs first; the routing below happens after it returns.
        super.onMessageReceived(remoteMessage);

        // isNotBatchPush decides the route. Pushes it does not pass are never shown by this
        // service, only tracked through their link.
        if (mEnvironment.getBatchPushNotification().isNotBatchPush(remoteMessage)) {
            handleRemoteMessage(remoteMessage);
        } else {
            // Batch data arrives as JSON under the "com.batch" key. Its getL() value, when
            // present, is parsed as a uri whose utm parameter is tracked.
            if (remoteMessage.getData() != null && remoteMessage.getData().get("com.batch") != null) {
                try {
                    OLog.i(this, "Parsing push Batch message : " + remoteMessage.getData()
                            .get("title"));

                    BatchPushInfo messageInfo = VariousUtils.parseStringWithLoganSquare(
                            remoteMessage.getData().get("com.batch"),
                            BatchPushInfo.class
                    );
                    if (messageInfo.getL() != null) {
                        Uri utmUri = Uri.parse(messageInfo.getL());
                        trackNotificationViaUtmSource(getApplicationContext(), utmUri);
                    }
                } catch (IOException e) {
                    // A parse failure is logged and the push is dropped.
                    OLog.e(e);
                }
            }

        }
    }


    private void handleRemoteMessage(final RemoteMessage remoteMessage) {
        // Stays null when parsing fails; isMessageForUser then returns false, so the push is
        // ignored.
        Message message = null;
        Map<String, String> data = remoteMessage.getData();
        EventBus eventBus = EventBus.getDefault();

        try {
            OLog.i(this, "Parsing push FCM message : " + data.get("message"));
            message = VariousUtils.parseStringWithLoganSquare(data.get("message"), Message.class);
        } catch (IOException e) {
            OLog.e(e);
        }

        // Every known or unknown type that reaches this point falls into exactly one branch below;
        // the last branch catches all the rest.
        if (isMessageForUser(message)) {
            if (message.getType() == PushType.MATCH.getValue() ||
                    message.getType() == PushType.LUCKY_DAY.getValue() ||
                    message.getType() == PushType.ANOTHER_MATCH.getValue()) {

                // Keep track of last time receiving a match notification
                if (message.getType() == PushType.MATCH.getValue()) {
                    // Times are whole minutes since the epoch. A MATCH push at minute 1000 after
                    // one at minute 980 (20 apart) is reported but still handled. The stored time
                    // is updated either way.
                    long currentTime = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis());
                    if ((currentTime - SharedPrefsUtils.getInstance().getLastMatchNotificaitonTimeMinutes()) < 30) {
                        OLog.reportText(
                                "Error: two match notifications received from server in last 30 minutes",
                                Thread.currentThread().getStackTrace()
                        );
                    }
                    SharedPrefsUtils.getInstance().setLastMatchNotificationTimeMinutes(currentTime);
                }

                // In the foreground ANOTHER_MATCH posts GetAnotherNewMatchEvent, while MATCH and
                // LUCKY_DAY post NewMatchEvent. In the background all three show a notification.
                if (((OnceApplication) getApplication()).isInForeground() && message.getType() == PushType.ANOTHER_MATCH.getValue()) {
                    eventBus.post(new OnceUiEvents.GetAnotherNewMatchEvent(message));
                } else if (((OnceApplication) getApplication()).isInForeground()) {
                    eventBus.post((new OnceUiEvents.NewMatchEvent(message)));
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.ANOTHER_MATCH_REFUND_CROWN.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    eventBus.post(new OnceUiEvents.GetAnotherMatchNotFound(message));
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.CROWN_GIFT.getValue()) {
                // The info is cast to CrownsReceivedPushInfo, so a CROWN_GIFT push must carry that
                // info type. The crowns are added before the foreground check, so the balance
                // grows in either app state.
                int nbCrowns = ((CrownsReceivedPushInfo) message.getInfo()).getNb_crowns();
                mEnvironment.getCurrentUser().increaseCrownsBy(nbCrowns);
                if (((OnceApplication) getApplication()).isInForeground()) {
                    eventBus.post((new OnceUiEvents.CrownsReceivedEvent(nbCrowns)));
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.LIKE_MESSAGE.getValue() ||
                    message.getType() == PushType.LIKE_MESSAGE_WITHOUT_MESSAGE.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    // matchDetailsSynchronous runs on this service's calling thread. On success
                    // the match is saved, the match display is refreshed only if the match is
                    // among the last matches, and a NewConnectionEvent is posted. A null or failed
                    // response posts nothing.
                    OnceResponse<MatchDetails> response =
                            OnceNetwork.getInstance().matchDetailsSynchronous(message.getMatch_id());
                    if (response != null && response.isSuccessful()) {
                        mEnvironment.getOnceDB().updateMatch(response.getResult().getMatch());
                        if (OnceAppUtils.isOneOfTheMatches(response.getResult().getMatch(),
                                SharedPrefsUtils.getInstance().getLastMatches())) {
                            eventBus.post(new OnceUiEvents.RefreshMatchDisplayEvent(true));
                        }
                        eventBus.post((new OnceUiEvents.NewConnectionEvent(response.getResult().getMatch())));
                    }
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.READ_LIKE_MESSAGE.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.CHAT_REQUEST.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    // In the foreground this only reloads connections since the last loading
                    // timestamp; no event is posted.
                    OnceNetwork.getInstance()
                            .connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading());
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.CONNECTION.getValue()) {
                // The local match is marked connected in both app states. A match absent from the
                // database is fetched with matchDetails instead.
                Match match = mEnvironment.getOnceDB().getMatchById(message.getMatch_id());
                if (match != null) {
                    match.setConnected(true);
                    mEnvironment.getOnceDB().updateMatch(match);
                } else {
                    OnceNetwork.getInstance().matchDetails(message.getMatch_id());
                }
                if (((OnceApplication) getApplication()).isInForeground()) {
                    //in connections.timestamps
                    OnceNetwork.getInstance()
                            .connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading());
                    //connection popup
                    if (match != null) {
                        // The event carries the local match when it was found, and otherwise only
                        // the message.
                        EventBus.getDefault().post((new OnceUiEvents.NewConnectionEvent(match, message)));
                    } else {
                        EventBus.getDefault().post((new OnceUiEvents.NewConnectionEvent(message)));
                    }
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.VIEW.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.MKT_SIMPLE_MESSAGE.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.FB_DL_SUCCESS.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    // The user is fetched and the current user refreshed with the result; no event
                    // is posted.
                    mEnvironment.getApiOnce().fetchUserMe()
                            .subscribe(mEnvironment.getCurrentUser()::refresh);
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.MODERATION_FINISHED.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    mEnvironment.getApiOnce().fetchUserMe()
                            .subscribe(mEnvironment.getCurrentUser()::refresh);
                    // Also requests match() after the user refresh, unlike FB_DL_SUCCESS.
                    OnceNetwork.getInstance().match();
                } else {
                    displayNotification(this, message);
                }
            } else if (message.getType() == PushType.CONNECTION_BLOCKED_ME.getValue()) {
                // Acts only in the foreground; in the background this branch displays and stores
                // nothing.
                if (((OnceApplication) getApplication()).isInForeground()) {
                    Match blockedMatch = mEnvironment.getOnceDB().getMatchById(message.getMatch_id());
                    if (blockedMatch != null) {
                        blockedMatch.setBlocked_me(true);
                        mEnvironment.getOnceDB().updateMatch(blockedMatch);
                    }
                    EventBus.getDefault().post(new OnceUiEvents.ConnectionBlockedMe(message.getMatch_id()));
                }
            } else if (message.getType() == PushType.MESSAGE.getValue()
                    || message.getType() == PushType.TYPING.getValue()
                    || message.getType() == PushType.MESSAGE_PICTURE.getValue()
                    || message.getType() == PushType.MESSAGE_INTRO_FOR_CHAT.getValue()) {
                // Chat types go to OnceChatMessagesHandler in every app state, with no foreground
                // check here.
                OnceChatMessagesHandler.getInstance(this).handleMessage(message, false);
            } else if (message.getType() == PushType.UPDATE_MESSAGE.getValue()) {
                // The inner message is unwrapped from MessageUpdatedPushInfo and handled like a
                // chat push.
                OnceChatMessagesHandler.getInstance(this).handleMessage(
                        ((MessageUpdatedPushInfo) message.getInfo()).getMessage(), false
                );
            } else if (message.getType() == PushType.PROFILE_PASSED.getValue()) {
                if (((OnceApplication) getApplication()).isInForeground()) {
                    mEnvironment.getApiOnce().fetchUserMe()
                            .subscribe(mEnvironment.getCurrentUser()::refresh);
                    OnceNetwork.getInstance().match();
                    // The reason comes from the screen uri's query, e.g. a uri ending in
                    // ?pass_reason=photo gives "photo". A missing parameter gives null.
                    String passReason = Uri.parse(message.getInfo().getScreen_uri())
                            .getQueryParameter(QUERY_PASS_REASON);
                    eventBus.post(new OnceUiEvents.ProfilePassedEvent(passReason));
                } else {
                    displayNotification(this, message);
                }
            } else { // GENERAL MESSAGE
                // Reached by every type not matched above, including codes absent from PushType.
                if (((OnceApplication) getApplication()).isInForeground()) {
                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                } else {
                    displayNotification(this, message);
                }
            }
        }
    }


    /**
     * True only for a parsed message whose sender or receiver id equals the current user's id. The
     * sender and the receiver are both null-checked.
     */
    private boolean isMessageForUser(Message message) {
        // The current user's id is compared with equals on the sender id and on the receiver id; a
        // match on either is enough.
        return message != null && ((message.getSender_id() != null && message.getSender_id()
                .equals(mEnvironment.getCurrentUser().getUser().getId())) || (message.getReceiver_id() != null && message
                .getReceiver_id()
                .equals(mEnvironment.getCurrentUser().getUser().getId())));
    }

    private static void trackNotificationViaUtmSource(Context context, Uri uri) {
        // Only a utm query parameter triggers tracking. Its value is appended to the
        // NOTIFS_TRACK_RECEIVE tag, e.g. utm=promo gives the tag plus "-promo". The event keeps
        // the original category, type and route.
        String utm = uri.getQueryParameter("utm");
        if (utm != null) {
            Event notificationEvent = new Event(
                    Events.NOTIFS_TRACK_RECEIVE.getCategory(),
                    Events.NOTIFS_TRACK_RECEIVE.getType(),
                    Events.NOTIFS_TRACK_RECEIVE.getTag() + "-" + utm,
                    Events.NOTIFS_TRACK_RECEIVE.getRoute()
            );
            ((OnceApplication) context.getApplicationContext()).component().environment()
                    .getAnalytics()
                    .track(notificationEvent);
        }
    }

    /**
     * True only when the info is a CrownsReceivedPushInfo with a positive count. Null info or zero
     * crowns give false; the message itself must not be null.
     */
    public static boolean isCrownNotification(Message message) {
        return message.getInfo() != null && message.getInfo() instanceof CrownsReceivedPushInfo &&
                ((CrownsReceivedPushInfo) message.getInfo()).getNb_crowns() > 0;
    }

    private static int getNotificationPriority(int notificationType) {
        // Seven types get ranks 1 to 7, from CHAT_REQUEST to LIKE_MESSAGE_WITHOUT_MESSAGE. Known
        // types not listed and unknown codes both keep 99.
        int priority = 99;
        // exists guards valueOf, whose null result would make the switch throw.
        if (PushType.exists(notificationType)) {
            PushType notifType = PushType.valueOf(notificationType);
            switch (notifType) {
                case CHAT_REQUEST:
                    priority = 1;
                    break;
                case CONNECTION:
                    priority = 2;
                    break;
                case ANOTHER_MATCH:
                    priority = 3;
                    break;
                case LIKE_MESSAGE:
                    priority = 4;
                    break;
                case MATCH:
                    priority = 5;
                    break;
                case READ_LIKE_MESSAGE:
                    priority = 6;
                    break;
                case LIKE_MESSAGE_WITHOUT_MESSAGE:
                    priority = 7;
                    break;
                default:
                    break;
            }
        }
        return priority;
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // Only forwards the new token to the superclass; nothing is stored or sent here.
        super.onNewToken(s);
    }
}
