/*
 * Receives data items synced from the paired device through the teleport library. It unpacks
 * serialized match, message, religion and language data from the DataMap, stores the two lookup
 * maps in shared preferences, and raises a high-priority notification that opens MatchActivity.
 * Every handled item also posts a MatchRefreshedEvent on the EventBus. Each sync task serves one
 * item, so a new task is registered before each item is processed.
 */
package com.valrelor.android.wear.data;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.wearable.DataMap;
import com.mariux.teleport.lib.TeleportService;
import com.valrelor.android.R;
import com.valrelor.android.datamodel.chat.Message;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.utils.JavaUtils;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.wear.ui.activities.MatchActivity;
import com.valrelor.android.wear.ui.uiutils.OnceUiEvents;
import com.valrelor.android.wear.utils.SharedPrefsUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;

public class OnceReceiverService extends TeleportService {

    /**
     * A single fixed id, so each new match notification replaces the last, and cancelNotification
     * with this id removes it.
     */
    public static final int MATCH_NOTIFICATION_ID = 1;

    public OnceReceiverService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the first task; each task registers the next one as it finishes.
        registerSyncDataItemTask();
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// LIFECYCLE ///////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    private void registerSyncDataItemTask() {
        setOnSyncDataItemTask(new SyncDataItemTask());
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// UTILS ///////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////



    private void handleSyncData(DataMap dataMap) {
        // Only items carrying a message key are processed; any other item is ignored and posts no
        // event.
        if (dataMap.containsKey("KEY_MESSAGE_BINARY")) {

            byte[] matchByteArray = dataMap.getByteArray("KEY_MATCH_BINARY");
            final byte[] messageByteArray = dataMap.getByteArray("KEY_MESSAGE_BINARY");
            byte[] religionsByteArray = dataMap.getByteArray("KEY_RELIGIONS_BINARY");
            byte[] languagesByteArray = dataMap.getByteArray("KEY_LANGUAGES_BINARY");

            try {
                // When the match key is absent, match is null: the lookup maps are still stored
                // and the event is still posted, but no notification is shown.
                final Match match = matchByteArray != null ? (Match) JavaUtils.deserialize(matchByteArray) : null;

                if (religionsByteArray != null) {
                    // The stored maps are replaced only when the item carries them; an item
                    // without them leaves earlier values untouched.
                    SharedPrefsUtils.getInstance().setReligions((HashMap) JavaUtils.deserialize(religionsByteArray));
                }

                if (languagesByteArray != null) {
                    SharedPrefsUtils.getInstance().setLanguages((HashMap) JavaUtils.deserialize(languagesByteArray));
                }

                // A notification needs both a message and a match, and the message is deserialized
                // only in that case.
                if (messageByteArray != null && match != null) {

                    final Message message = (Message) JavaUtils.deserialize(messageByteArray);

                    // The notification waits for the picture asset to load asynchronously; if
                    // loading fails, the bitmap is null and the notification appears without a big
                    // picture.
                    DataUtils.loadBitmapFromAsset(getGoogleApiClient(), dataMap.getAsset("KEY_PICTURE_1_BINARY"), new DataUtils.BitmapLoadedFromAssetListener() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            showMatchNotification(message, match, bitmap, MATCH_NOTIFICATION_ID);
                        }
                    });

                }

                //Send an Event for application in progress
                EventBus.getDefault().post(new OnceUiEvents.MatchRefreshedEvent(dataMap));

            } catch (IOException | ClassNotFoundException e) {
                OLog.e(e);
            }



        }
    }

    private void showMatchNotification(Message message, Match match, Bitmap bitmap, int notificationId) {
        Intent startActivity = new Intent(this, MatchActivity.class);
        // The flag tells MatchActivity it was opened from the notification, and the match travels
        // in its parcel form.
        startActivity.putExtra("KEY_FROM_NOTIFICATION", true);
        startActivity.putExtra("KEY_MATCH", match.toParcel());

        String title = this.getString(R.string.com_valrelor_strings_app_name);

        NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle();
        notificationStyle.setBigContentTitle(title);
        notificationStyle.setSummaryText(message.getMessage());
        if (bitmap != null) {
            notificationStyle.bigPicture(bitmap);
        }

        // The stack places MatchActivity's declared parent activities behind it, so back
        // navigation goes through them rather than leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        stackBuilder.addParentStack(MatchActivity.class);
        stackBuilder.addNextIntent(startActivity);

        // Because the notification id is the request code and FLAG_UPDATE_CURRENT is set, a later
        // notification overwrites the extras of the earlier pending intent.
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The light blinks the blue color for 1000 ms on and 3000 ms off. Local-only keeps the
        // notification from being bridged to other devices, and private visibility hides its
        // content on a secure lock screen.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(largeIconBitmap)
                .setColor(getResources().getColor(R.color.com_valrelor_color_blue))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setLights(getResources().getColor(R.color.com_valrelor_color_blue), 1000, 3000)
                .setContentTitle(this.getString(R.string.com_valrelor_strings_app_name))
                .setContentIntent(pendingIntent)
                .setTicker(message.getMessage())
                .setContentText(message.getMessage())
                .setStyle(notificationStyle)
                .setLocalOnly(true)
                .setSmallIcon(R.mipmap.ic_launcher);

        // Priority is set only on API 16 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Static so that other components can clear a notification by id, for example
     * MATCH_NOTIFICATION_ID.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    class SyncDataItemTask extends OnSyncDataItemTask {

        @Override
        protected void onPostExecute(DataMap dataMap) {
            // Re-registering before handling keeps the service listening for the next item even if
            // handling this one throws.
            registerSyncDataItemTask();
            handleSyncData(dataMap);
        }
    }
}
