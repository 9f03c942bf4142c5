/*
 * Turns each GCM intent handed over by the wakeful receiver into an in-app event bus post or a
 * system notification, mostly depending on whether the app is in the foreground. onHandleIntent
 * parses the "message" extra as JSON into a Message, keeps it only if the stored user is its
 * sender or receiver, and then dispatches on its numeric type by comparing it with PushType
 * values. Chat-type pushes go to the chat messages handler instead. Background paths call
 * showNotification, which appends a summary to the unread list kept in shared preferences and
 * reposts one notification under a fixed id. That notification switches from a big-text style to
 * an inbox-style stack once more than one summary is unread. For match and like pushes in the
 * background, syncMatchToWatch first fetches match details synchronously and sends them to a
 * paired watch through the TeleportClient, which is connected on each start and disconnected in
 * onDestroy.
 */
package com.valrelor.android.network.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.j256.ormlite.dao.Dao;
import com.mariux.teleport.lib.TeleportClient;
import com.valrelor.android.OnceApplication;
import com.valrelor.android.R;
import com.valrelor.android.database.OnceDB;
import com.valrelor.android.datamodel.OnceResponse;
import com.valrelor.android.datamodel.chat.CrownsReceivedPushInfo;
import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.chat.MessageUpdatedPushInfo;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.MatchDetails;
import com.valrelor.android.datamodel.match.User;
import com.valrelor.android.datamodel.notifications.NotificationSummary;
import com.valrelor.android.datamodel.notifications.UnreadNotifications;
import com.valrelor.android.network.NotificationBatchIdSingleton;
import com.valrelor.android.network.OnceBackgroundHandledEventsHandler;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.network.websocket.OnceChatMessagesHandler;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.utils.JavaUtils;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.OnceAppUtils;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.valrelor.android.libs.utils.UserUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

/**
 * This {@code IntentService} does the actual handling of the GCM message. {@code
 * OnceGcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a partial wake lock for
 * this service while the service does its work. When the service is finished, it calls
 * {@code completeWakefulIntent()} to release the wake lock.
 */
public class OnceGcmIntentService extends IntentService {

    /**
     * Set at the start of each non-empty intent and cleared to null once that intent is handled,
     * so it only holds a value while onHandleIntent is running.
     */
    private EventBus eventBus;
    /**
     * The shared parser from OnceAppUtils, fetched per intent and dropped afterwards in the same
     * way as eventBus.
     */
    private ObjectMapper objectMapper;
    /**
     * Created once per service instance; syncMatchToWatch uses it to send data maps to the watch.
     */
    private TeleportClient teleportClient;

    /**
     * Passed to showNotification as the notification type and put on the single-notification
     * intent under KEY_NOTIFICATION_TYPE; most push types pass null instead.
     */
    public static final String NOTIFICATION_TYPE_MATCH = "match";
    public static final String NOTIFICATION_TYPE_CROWNS = "crowns";

    /**
     * IntentService needs a name for its worker thread, and onHandleIntent runs on that thread one
     * intent at a time.
     */
    public OnceGcmIntentService() {
        super("OnceGcmIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        teleportClient = new TeleportClient(this);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Called on every start request, not only the first, so one service instance can call
        // connect several times before onDestroy disconnects it.
        teleportClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the IntentService stops after its queue is empty, which ends the connection
        // opened in onStart.
        teleportClient.disconnect();
    }

    /**
     * Runs on the worker thread, so the blocking network, database and image calls below stay off
     * the UI thread while the receiver's wake lock is held.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped with no further work.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            // The getMessageType() intent parameter must be the intent you received
            // in your BroadcastReceiver.
            String messageType = gcm.getMessageType(intent);

            // An absent or empty bundle goes straight to the else branch, which releases the wake
            // lock without parsing anything.
            if (extras != null && !extras.isEmpty()) {  // has effect of unparcelling Bundle
                eventBus = EventBus.getDefault();
                objectMapper = OnceAppUtils.getParserInstance();

                // Send-error and deleted-message intents are only logged; no Message is parsed for
                // them.
                if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                    OLog.w("Send error: " + extras.toString());
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                    OLog.w("Deleted messages on server: " + extras.toString());
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                    // The "message" extra is parsed only when a user is authenticated and the
                    // extra is present; otherwise the intent falls through to the wake lock
                    // release with nothing shown.
                    if (UserUtils.isUserAuthenticated() && extras.getString("message") != null) {
                        Message message = null;
                        try {
                            OLog.i(this, "Parsing push GCM message : " + extras.getString("message"));
                            // Jackson maps the JSON text to a Message; on a parse failure message
                            // stays null and the intent is dropped after logging.
                            message = objectMapper.readValue(extras.getString("message"), Message.class);
                        } catch (IOException ex) {
                            OLog.e(ex);
                        }

                        // A push whose sender id and receiver id both differ from the stored
                        // user's id is ignored, as is any push when no user is stored.
                        if (message != null && isMessageForCurrentUser(message)) {
                            if (message.getType() == PushType.MATCH.getValue() ||
                                    message.getType() == PushType.LUCKY_DAY.getValue() || message.getType() == PushType.ANOTHER_MATCH.getValue()) {
                                // Only MATCH carries the "match" notification type; LUCKY_DAY and
                                // ANOTHER_MATCH notify with a null type.
                                final String notificationType = message.getType() == PushType.MATCH.getValue() ? NOTIFICATION_TYPE_MATCH : null;
                                // In the foreground the UI receives the match through the event
                                // bus, and there is no watch sync or notification; in the
                                // background the watch sync runs first, then the notification.
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.NewMatchEvent(message));
                                } else {
                                    // Blocking network fetch, so the notification below waits
                                    // until the watch sync has finished or failed.
                                    syncMatchToWatch(message);
                                    showNotification(this, message, false, notificationType);
                                }
                            } else if (message.getType() == PushType.ANOTHER_MATCH_REFUND_CROWN.getValue()) {
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.GetAnotherMatchNotFound(message));
                                } else {
                                    showNotification(this, message, false, null);
                                }
                            } else if (message.getType() == PushType.CROWN_GIFT.getValue()) {
                                // The wallet is credited and stored before the foreground check,
                                // so the balance changes whether or not the user sees the push.
                                // Example: a wallet of 5 and nb_crowns of 3 stores 8.
                                User usr = SharedPrefsUtils.getInstance().getMeUser();
                                // The info is cast to CrownsReceivedPushInfo, so a CROWN_GIFT push
                                // has to carry that info type.
                                usr.setWallet(usr.getWallet() + ((CrownsReceivedPushInfo) message.getInfo()).getNb_crowns());
                                SharedPrefsUtils.getInstance().setMeUser(usr);
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.CrownsReceivedEvent(message));
                                    // Posted after the wallet was stored above, so a profile
                                    // refresh reads the new balance.
                                    eventBus.post(new OnceUiEvents.RefreshProfile());
                                } else {
                                    showNotification(this, message, false, NOTIFICATION_TYPE_CROWNS);
                                }
                            } else if (message.getType() == PushType.LIKE_MESSAGE.getValue() || message.getType() == PushType.LIKE_MESSAGE_WITHOUT_MESSAGE.getValue()) {
                                if (OnceApplication.isInForeground()) {
                                    // Stays null when the request throws, and then nothing is
                                    // stored or posted for this like.
                                    OnceResponse<MatchDetails> onceResponse = null;
                                    try {
                                        onceResponse = OnceNetwork.getInstance().matchDetailsSynchronous(message.getMatch_id());
                                    } catch (RetrofitError e) {
                                        OLog.e(e);
                                    }
                                    // Only a successful response leads to the database update and
                                    // the UI events below.
                                    if (onceResponse != null && onceResponse.isSuccessfull()) {
                                        Dao<Match, String> dao = null;
                                        try {
                                            dao = OnceDB.getHelper(getApplicationContext()).getMatchesDao();
                                            // ORMLite writes the fetched Match over the stored row
                                            // that has the same id.
                                            dao.update(onceResponse.getResult().getMatch());
                                        } catch (SQLException e) {
                                            OLog.e(e);
                                        }
                                        // Released outside the try, so the helper is released even
                                        // when the update throws an SQLException.
                                        OnceDB.releaseHelper();

                                        // The match display is refreshed only if the updated match
                                        // is one of the last matches kept in preferences.
                                        if (OnceAppUtils.isOneOfTheMatches(onceResponse.getResult().getMatch(), SharedPrefsUtils.getInstance().getLastMatches())) {
                                            eventBus.post(new OnceUiEvents.RefreshMatchDisplayEvent(true));
                                        }
                                        eventBus.post(new OnceUiEvents.NewConnectionEvent(onceResponse.getResult().getMatch()));
                                    }
                                } else {
                                    syncMatchToWatch(message);
                                    showNotification(this, message, false, null);
                                }
                            } else if (message.getType() == PushType.READ_LIKE_MESSAGE.getValue()) {
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                                } else {
                                    showNotification(this, message, false, null);
                                }
                            } else if (message.getType() == PushType.ACTIVATE_FEATURE_DM.getValue()) {
                                // The feature flag is stored before the foreground check, so it
                                // turns on whether or not the message is shown.
                                SharedPrefsUtils.getInstance().setDMFeatureActivated(true);
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                                } else {
                                    showNotification(this, message, false, null);
                                }
                            } else if (message.getType() == PushType.CHAT_REQUEST.getValue()) {
                                if (OnceApplication.isInForeground()) {
                                    // In the foreground a chat request only triggers a connections
                                    // reload from the last loading timestamp; no event is posted
                                    // for it.
                                    OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading());
                                } else {
                                    showNotification(this, message, false, null);
                                }
                            } else if (message.getType() == PushType.CONNECTION.getValue()) {
                                // A match already in the database is marked connected and saved;
                                // an unknown one is requested from the server through
                                // matchDetails.
                                Dao<Match, String> dao = OnceDB.getHelper(this).getMatchesDao();
                                Match connection = null;
                                try {
                                    connection = dao.queryForId(message.getMatch_id());
                                    if (connection != null) {
                                        connection.setConnected(true);
                                        dao.update(connection);
                                    } else {
                                        OnceNetwork.getInstance().matchDetails(message.getMatch_id());
                                    }
                                } catch (SQLException e) {
                                    OLog.w(e.getMessage());
                                } finally {
                                    // The helper is released after success, after an SQLException
                                    // and after the network request alike.
                                    OnceDB.releaseHelper();
                                }

                                // connection is null when the row was missing or the query threw,
                                // and the event is then built from the message alone.
                                if (OnceApplication.isInForeground()) {
                                    OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading());
                                    if (connection != null) {
                                        EventBus.getDefault().post(new OnceUiEvents.NewConnectionEvent(connection, message));
                                    } else {
                                        EventBus.getDefault().post(new OnceUiEvents.NewConnectionEvent(message));
                                    }
                                } else {
                                    // true puts KEY_NEW_CONNECTION on the single-notification
                                    // intent.
                                    showNotification(this, message, true, null);
                                }
                            } else if (message.getType() == PushType.CONNECTION_INTRO_FOR_PICKED_USER.getValue()) {
                                // Unlike CONNECTION, this type makes no database change before the
                                // connections reload and event.
                                if (OnceApplication.isInForeground()) {
                                    OnceNetwork.getInstance().connectionsTimestamp(SharedPrefsUtils.getInstance().getLastConnectionsLoading());
                                    EventBus.getDefault().post(new OnceUiEvents.NewConnectionEvent(message));
                                } else {
                                    showNotification(this, message, true, null);
                                }
                            } else if (message.getType() == PushType.VIEW.getValue()) {
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                                } else {
                                    showNotification(this, message, false, null);
                                }
                            } else if (message.getType() == PushType.MKT_SIMPLE_MESSAGE.getValue()) {
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                                } else {
                                    showNotification(this, message, false, null);
                                }
                            } else if (message.getType() == PushType.MESSAGE.getValue() ||
                                    message.getType() == PushType.TYPING.getValue() ||
                                    message.getType() == PushType.MESSAGE_PICTURE.getValue() ||
                                    message.getType() == PushType.DM_ASSIGNED.getValue() ||
                                    message.getType() == PushType.SALE_PROFILE.getValue() ||
                                    message.getType() == PushType.ASK_SUBSCRIBE.getValue() ||
                                    message.getType() == PushType.USER_SUBSCRIPTION_ACTIVATED.getValue() ||
                                    message.getType() == PushType.CONNECTION_INTRO_FOR_CUSTOMER.getValue() ||
                                    message.getType() == PushType.MESSAGE_INTRO_FOR_CHAT.getValue()) {
                                // These types skip the foreground check here; the chat messages
                                // handler receives the Message with false as its second argument.
                                OnceChatMessagesHandler.getInstance(this).handleMessage(message, false);
                            } else if (message.getType() == PushType.UPDATE_MESSAGE.getValue()) {
                                // An update push wraps a whole Message inside
                                // MessageUpdatedPushInfo, and the handler receives that inner
                                // message rather than the push.
                                OnceChatMessagesHandler.getInstance(this).handleMessage(((MessageUpdatedPushInfo) message.getInfo()).getMessage(), false);
                            } else {
                                // Any other type, including RATE_DM and any code not listed in
                                // PushType, becomes a simple in-app event or a plain notification.
                                if (OnceApplication.isInForeground()) {
                                    eventBus.post(new OnceUiEvents.SimpleMessageInAppNotifcationEvent(message));
                                } else {
                                    showNotification(this, message, false, null);
                                }
                            }

                        }
                    }
                }
                // Release the wake lock provided by the WakefulBroadcastReceiver.
                OnceGcmBroadcastReceiver.completeWakefulIntent(intent);
                // Both fields are cleared after each intent, so they hold no references between
                // intents.
                eventBus = null;
                objectMapper = null;
            } else {
                // The wake lock is released for an empty or absent bundle as well.
                OnceGcmBroadcastReceiver.completeWakefulIntent(intent);
            }
        }
    }

    /**
     * Numeric codes compared with Message.type through getValue. The comparisons use the raw ints,
     * so changing a value changes which pushes reach each branch; codes 7, 15, 17 and 21 have no
     * constant.
     */
    public enum PushType {
        MATCH(1),
        CONNECTION(2),
        MESSAGE(3),
        TYPING(4),
        VIEW(5),
        LUCKY_DAY(6),
        LIKE_MESSAGE(8),
        READ_LIKE_MESSAGE(9),
        LIKE_MESSAGE_WITHOUT_MESSAGE(10),
        ANOTHER_MATCH(11),
        ANOTHER_MATCH_REFUND_CROWN(12),
        CROWN_GIFT(13),
        DM_ASSIGNED(14),
        MESSAGE_PICTURE(16),
        SALE_PROFILE(18),
        ASK_SUBSCRIBE(19),
        USER_SUBSCRIPTION_ACTIVATED(20),
        CONNECTION_INTRO_FOR_CUSTOMER(22),
        CONNECTION_INTRO_FOR_PICKED_USER(23),
        MESSAGE_INTRO_FOR_CHAT(24),
        ACTIVATE_FEATURE_DM(25),
        RATE_DM(26),
        MKT_SIMPLE_MESSAGE(27),
        CHAT_REQUEST(28),
        UPDATE_MESSAGE (1003);

        private final int value;
        PushType(int value) {
            this.value = value;
        }
        public int getValue() { return value; }
    }

    /**
     * True when a user is stored and either the sender id or the receiver id equals that user's
     * id. A null id on the message side never matches, and a null message or no stored user gives
     * false.
     */
    private boolean isMessageForCurrentUser(Message message) {
        return SharedPrefsUtils.getInstance().getMeUser() != null &&
                message != null &&
                (
                        (message.getSender_id() != null && message.getSender_id().equals(SharedPrefsUtils.getInstance().getMeUser().getId())) ||
                                (message.getReceiver_id() != null && message.getReceiver_id().equals(SharedPrefsUtils.getInstance().getMeUser().getId()))
                );
    }

    /**
     * True when there is no message or no info, and it guards each getInfo call in
     * showNotification.
     */
    private boolean hasNoInfo(Message message) {
        return message == null || message.getInfo() == null;
    }

    /**
     * Cancels the one notification id that every notify call here uses. Passing true also wipes
     * the stored unread summaries, so the next notification starts again as a single one.
     */
    public static void cleanNotification(Context context, boolean shouldClearUnread) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same id as the notify call and the PendingIntent request codes in showNotification.
        mNotificationManager.cancel(538679);

        if (shouldClearUnread) {
            SharedPrefsUtils.getInstance().setUnreadNotifications(null);
        }
    }

    /**
     * The batch id and an analytics event are recorded on each call, but a notification is built
     * only when notifications are enabled. Each built notification adds one summary to the stored
     * unread list and reposts the same id, so it replaces the earlier one.
     */
    private void showNotification(Context context, Message message, boolean isNewConnection, String stackedNotificationType) {
        String notif_batch_id = null;
        NotificationManager mNotificationManager;

        if (!hasNoInfo(message) && message.getInfo().getNotif_batch_id() != null) {
            notif_batch_id = message.getInfo().getNotif_batch_id();
            // Reported before the enabled check, so the batch id is recorded even when no
            // notification is shown.
            NotificationBatchIdSingleton.INSTANCE.notificationReceived(notif_batch_id);
        }

        // Tracked before the enabled check, so users with notifications disabled are still
        // counted.
        Segment.getInstance().track("Notification received", "type", message.getType());

        if (UserUtils.isNotificationsEnabled()) {

            Uri deeplink = null;
            // Without info or a screen uri, a tap opens the fallback match deep link, and an error
            // report with the push type is logged.
            if (!hasNoInfo(message) && message.getInfo().getScreen_uri() != null) {
                deeplink = Uri.parse(message.getInfo().getScreen_uri());
            } else {
                deeplink = Uri.parse("onceapp://match");
                OLog.reportText("Error: no screen uri found in gcm message - notification number = " + message.getType(), Thread.currentThread().getStackTrace());
            }

            Bitmap largeIcon = null;
            // Blocking download on the worker thread. A failed download or an undecodable stream
            // leaves largeIcon null, and the notification then has no large icon.
            if (!TextUtils.isEmpty(message.getImage_url())) {
                InputStream in = null;
                try {
                    URL url = new URL(message.getImage_url());
                    in = url.openStream();
                    largeIcon = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    OLog.e(e);
                }
            }

            String messageString = message.getMessage();
            // Crown pushes with empty text take their text from the crowns info, as hasCrownsText
            // decides.
            if (hasCrownsText(message)) {
                messageString = ((CrownsReceivedPushInfo) message.getInfo()).getMessage();
            }

            // Example: one summary already stored plus this one gives a size of 2, so the stacked
            // style is used; with none stored the size is 1 and the single style is used.
            List<NotificationSummary> summaries = new ArrayList<>();
            if (SharedPrefsUtils.getInstance().getUnreadNotifications() != null) {
                summaries = SharedPrefsUtils.getInstance().getUnreadNotifications().getNotificationSummaryList();
                if (summaries == null) {
                    summaries = new ArrayList<>();
                }
            }
            summaries.add(new NotificationSummary(messageString, notif_batch_id));
            // The grown list is saved before the notification is built, so only cleanNotification
            // with true resets the count.
            SharedPrefsUtils.getInstance().setUnreadNotifications(new UnreadNotifications(summaries));

            PendingIntent contentIntent;

            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder notificationBuilder = null;

            // With exactly one summary, a tap opens this message's deep link and carries its
            // extras.
            if (summaries.size() == 1) {
                Uri contentUri = deeplink;

                Intent contentIntentDeeplink = new Intent(Intent.ACTION_VIEW, contentUri);
                contentIntentDeeplink.putExtra("KEY_IS_CHAT_NOTIFICATION", false);
                contentIntentDeeplink.putExtra("KEY_FROM_NOTIFICATION", true);
                contentIntentDeeplink.putExtra("KEY_NOTIFICATION_TYPE", stackedNotificationType);
                // The match id is added only when it is present and not empty.
                if (message.getMatch_id() != null && !message.getMatch_id().equals("")) {
                    contentIntentDeeplink.putExtra("KEY_MATCH_ID", message.getMatch_id());
                }
                contentIntentDeeplink.putExtra("KEY_NEW_CONNECTION", isNewConnection);
                contentIntentDeeplink.putExtra("KEY_MESSAGE", message.toParcel());
                if(message.getType() == PushType.CONNECTION_INTRO_FOR_PICKED_USER.getValue()) {
                    // The Message object itself is added under this key only for
                    // CONNECTION_INTRO_FOR_PICKED_USER.
                    contentIntentDeeplink.putExtra("KEY_CONNECTION_INTRO_FOR_CUSTOMER", message);
                }

                // FLAG_UPDATE_CURRENT with the fixed request code replaces the extras of any
                // pending intent left from an earlier notification.
                contentIntent = PendingIntent.getActivity(context, 538679, contentIntentDeeplink, PendingIntent.FLAG_UPDATE_CURRENT);
                // summaries.get(0) is this message's text, since the list held only the summary
                // just added.
                notificationBuilder = buildSingleNotification(summaries.get(0), contentIntent);
            } else if (summaries.size() > 1) {
                // The stacked notification always opens the fallback match link and carries no
                // message-specific extras.
                Uri contentUri = Uri.parse("onceapp://match");

                Intent contentIntentStackedDeeplink = new Intent(Intent.ACTION_VIEW, contentUri);
                contentIntentStackedDeeplink.putExtra("KEY_IS_CHAT_NOTIFICATION", false);
                contentIntentStackedDeeplink.putExtra("KEY_FROM_NOTIFICATION", true);
                contentIntentStackedDeeplink.putExtra("KEY_STACKED_NOTIFICATION_TYPE", "stack - regular");

                contentIntent = PendingIntent.getActivity(context, 538679, contentIntentStackedDeeplink, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder = buildStackedNotification(summaries, contentIntent);

                // Swiping the stacked notification away fires
                // ClearStackedNotificationsBroadcastReceiver.
                Intent intent = new Intent(this, ClearStackedNotificationsBroadcastReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);
                notificationBuilder.setDeleteIntent(pendingIntent);
            } else {
                OLog.reportText("Normal notification was not displayed", Thread.currentThread().getStackTrace());
            }

            if (notificationBuilder != null) {
                if (largeIcon != null) {
                    notificationBuilder.setLargeIcon(largeIcon);
                }

                // Priority is set only on API 16 and above.
                if (android.os.Build.VERSION.SDK_INT >= 16) {
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                }

                // On API 21 and above the white launcher icon and the event category are used;
                // older versions get the regular launcher icon.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    notificationBuilder.setSmallIcon(R.drawable.ic_launcher_white);
                    notificationBuilder.setCategory(NotificationCompat.CATEGORY_EVENT);
                } else {
                    notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
                }

                // The id is the same on every call, so this replaces the notification instead of
                // adding another one.
                mNotificationManager.notify(538679, notificationBuilder.build());
            }
        }
    }

    /**
     * Big-text style with the app name as title and the summary text shown in full when expanded;
     * auto-cancel removes the notification when it is tapped.
     */
    private NotificationCompat.Builder buildSingleNotification(NotificationSummary summary, PendingIntent contentIntent) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(getString(R.string.com_valrelor_strings_app_name));
        bigTextStyle.bigText(summary.getMessage());

        // Lights are on for 1000 ms and off for 3000 ms; private visibility shows a redacted
        // version on a secure lock screen.
        return new NotificationCompat.Builder(this)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setGroup("ONCE_STANDARD_GROUP")
                .setColor(ContextCompat.getColor(this, R.color.com_valrelor_color_blue))
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setLights(ContextCompat.getColor(this, R.color.com_valrelor_color_blue), 1000, 3000)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTicker(summary.getMessage())
                .setContentTitle(getString(R.string.com_valrelor_strings_app_name))
                .setContentText(summary.getMessage())
                .setStyle(bigTextStyle);
    }

    private NotificationCompat.Builder buildStackedNotification(List<NotificationSummary> summaries, PendingIntent contentIntent) {
        // The count string is formatted with summaries.size(); for example, three unread summaries
        // fill the label with 3.
        String contentText = getString(R.string.com_valrelor_strings_label_notifications_normal_title, summaries.size());

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(getString(R.string.com_valrelor_strings_app_name));
        inboxStyle.setSummaryText(getString(R.string.com_valrelor_strings_label_notifications_normal_title, summaries.size()));
        // One inbox line per stored summary, in list order, so the oldest comes first.
        for (NotificationSummary summary : summaries) {
            inboxStyle.addLine(summary.getMessage());
        }

        // setGroupSummary marks this notification as the summary of ONCE_STANDARD_GROUP, which the
        // single notification also joins.
        return new NotificationCompat.Builder(this)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setGroup("ONCE_STANDARD_GROUP")
                .setColor(ContextCompat.getColor(this, R.color.com_valrelor_color_blue))
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setLights(ContextCompat.getColor(this, R.color.com_valrelor_color_blue), 1000, 3000)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setTicker(contentText)
                .setContentTitle(getString(R.string.com_valrelor_strings_app_name))
                .setContentText(contentText)
                .setStyle(inboxStyle)
                .setGroupSummary(true);
    }

    private boolean hasCrownsText(Message message) {
        // Only a message with empty text whose info is a CrownsReceivedPushInfo takes its text
        // from the info.
        return TextUtils.isEmpty(message.getMessage()) && message.getInfo() instanceof CrownsReceivedPushInfo && !TextUtils.isEmpty(((CrownsReceivedPushInfo) message.getInfo()).getMessage());
    }

    /**
     * Called before the notification for background match and like pushes; every step inside
     * blocks the worker thread.
     */
    private void syncMatchToWatch(Message message) {
        // Fetch the match details from the webservice and sync them to the watch
        try {
            // A RetrofitError from this request skips the whole sync and is only logged.
            OnceResponse<MatchDetails> onceResponseMatch = OnceNetwork.getInstance().matchDetailsSynchronous(message.getMatch_id());
            // Wrapped in a MatchDetailsEvent so OnceBackgroundHandledEventsHandler.onEvent can
            // process the response.
            OnceNetwork.MatchDetailsEvent matchDetailsEvent = new OnceNetwork.MatchDetailsEvent(message.getMatch_id());
            matchDetailsEvent.setResponse(onceResponseMatch);
            // Needs a successful response with a result and a match; otherwise nothing is sent to
            // the watch.
            if (matchDetailsEvent.isSuccessfull() && matchDetailsEvent.getResponse() != null && matchDetailsEvent.getResponse().getResult() != null && onceResponseMatch.getResult().getMatch() != null) {

                try {
                    // An SQLException from the handler is logged, and the watch sync still goes
                    // on.
                    OnceBackgroundHandledEventsHandler.getInstance(this).onEvent(matchDetailsEvent);
                } catch (SQLException sqle) {
                    OLog.e(sqle);
                }

                Match match = onceResponseMatch.getResult().getMatch();
                // The match date is set to the current time on this object before it is
                // serialized.
                match.setMatch_date(System.currentTimeMillis());
                try {
                    DataMap dataMap = new DataMap();
                    //Add match
                    byte[] data = JavaUtils.serialize(match);
                    // Match, message, religions and languages travel as serialized byte arrays
                    // under fixed keys that the receiving side reads back.
                    dataMap.putByteArray("KEY_MATCH_BINARY", data);
                    byte[] data1 = JavaUtils.serialize(message);
                    dataMap.putByteArray("KEY_MESSAGE_BINARY", data1);

                    //Add religions
                    byte[] dataReligions = JavaUtils.serialize(SharedPrefsUtils.getInstance().getReligions());
                    dataMap.putByteArray("KEY_RELIGIONS_BINARY", dataReligions);
                    byte[] dataLanguages = JavaUtils.serialize(SharedPrefsUtils.getInstance().getLanguages());
                    dataMap.putByteArray("KEY_LANGUAGES_BINARY", dataLanguages);

                    //add pictures
                    if (onceResponseMatch.getResult().getMatch().getUser().getPictures().size() > 0) {
                        try {
                            URL url = new URL(SharedPrefsUtils.getInstance().getBaseUrl() + "/" + onceResponseMatch.getResult().getMatch().getUser().getId() + "/" + onceResponseMatch.getResult().getMatch().getUser().getPictures().get(0).getP600());
                            // getContent is cast to InputStream, and a null bitmap means the
                            // picture is not added.
                            Bitmap bitmap = BitmapFactory.decodeStream((InputStream) url.getContent());
                            if (bitmap != null) {
                                Asset bASSET = JavaUtils.createAssetFromBitmap(bitmap);
                                dataMap.putAsset("KEY_PICTURE_1_BINARY", bASSET);
                            }
                        } catch (IOException e) {
                            OLog.e(e);
                        }
                    }
                    if (onceResponseMatch.getResult().getMatch().getUser().getPictures().size() > 1) {
                        try {
                            URL url = new URL(SharedPrefsUtils.getInstance().getBaseUrl() + "/" + onceResponseMatch.getResult().getMatch().getUser().getId() + "/" + onceResponseMatch.getResult().getMatch().getUser().getPictures().get(1).getP600());
                            Bitmap bitmap = BitmapFactory.decodeStream((InputStream) url.getContent());
                            if (bitmap != null) {
                                Asset bASSET = JavaUtils.createAssetFromBitmap(bitmap);
                                dataMap.putAsset("KEY_PICTURE_2_BINARY", bASSET);
                            }
                        } catch (IOException e) {
                            OLog.e(e);
                        }
                    }

                    // syncAll sends the whole map at once; an IOException from serialization
                    // before this skips the sync entirely.
                    teleportClient.syncAll(dataMap);
                } catch (IOException e) {
                    OLog.e(e);
                }
            }
        } catch (RetrofitError e) {
            OLog.e(e);
        }
    }
}
