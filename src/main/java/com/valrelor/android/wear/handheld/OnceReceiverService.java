/*
 * Links the handheld app to a wearable through Teleport, handling two kinds of input: plain
 * messages and synced data items. Each kind is handled by its own inner task, which the service's
 * onCreate registers through builders. A "/wear/throwable" message forwards a serialized wearable
 * exception to Crashlytics. A refresh message or refresh data item requests a match, and the
 * result arrives on the EventBus. A pass/like data item applies the action to the deserialized
 * Match and syncs the map back. EventBus registration exists only while a match request is
 * pending: refreshMatch registers, and the response handler unregisters.
 */
package com.valrelor.android.wear.handheld;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.wearable.DataMap;
import com.mariux.teleport.lib.TeleportService;
import com.valrelor.android.datamodel.match.Match;
import com.valrelor.android.datamodel.match.MatchesList;
import com.valrelor.android.datamodel.match.PictureData;
import com.valrelor.android.network.OnceBackgroundHandledEventsHandler;
import com.valrelor.android.network.PassOrLikeHandlingSingleton;
import com.valrelor.android.network.push.OnceGcmIntentService;
import com.valrelor.android.network.webservices.OnceNetwork;
import com.valrelor.android.ui.OnceUiEvents;
import com.valrelor.android.utils.JavaUtils;
import com.valrelor.android.libs.OLog;
import com.valrelor.android.utils.Segment;
import com.valrelor.android.utils.SharedPrefsUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.List;

/**
 * OnceReceiverService is a service you can send data and communicate with the wearable.
 * It uses the Teleport library to avoid dealing with the low level wear API.
 *
 * We define here 2 main tasks that process the received data :
 *
 * {@see ReceivedMessageTask} : it implements the functionality to run the code needed after having received a message (for example
 * a request to refresh the matches, or an exception thrown on the wearable)
 *
 * {@see DataItemSyncTask} : it defines the code to run after the reception of a sync from the wearable, for example when
 * a match is liked or passed on the wearable.
 */

public class OnceReceiverService extends OnceTeleportService {

    /**
     * Picasso keeps only a weak reference to a Target, so these fields hold the callbacks strongly
     * until the bitmaps arrive; a local variable could be collected before onBitmapLoaded runs.
     */
    private Target firstPictureTarget;
    private Target secondPictureTarget;

    @Override
    public void onCreate() {
        super.onCreate();

        // The builder returns a new ReceivedMessageTask on every build call, so no task instance
        // is shared between messages.
        setOnGetMessageTaskBuilder(new TeleportService.OnGetMessageTask.Builder() {
            @Override
            public OnGetMessageTask build() {
                return new ReceivedMessageTask();
            }
        });

        setOnSyncDataItemTaskBuilder(new TeleportService.OnSyncDataItemTask.Builder() {
            @Override
            public OnSyncDataItemTask build() {
                return new DataItemSyncTask();
            }
        });

    }

    /**
     * Handle actions sent from wear device.
     *
     * @param dataMap Dataset sent from wear, containing action type.
     */
    private void handleWearAction(DataMap dataMap) {
        // The refresh flag is tested first, so a map with both flags set only refreshes; missing
        // keys default to false, so a map with neither flag does nothing.
        if (dataMap.getBoolean("KEY_WEAR_ACTION_REFRESH_MATCH", false)) {
            Segment.getInstance().track("RefreshMatchForWear");
            refreshMatch();
        } else if (dataMap.getBoolean("KEY_WEAR_ACTION_PASS_LIKE", false)) {
            byte[] matchBinary = dataMap.getByteArray("KEY_MATCH_BINARY");
            try {
                // If the bytes cannot be deserialized, the catch below only logs, and nothing is
                // synced back or posted to the UI.
                Match match = (Match) JavaUtils.deserialize(matchBinary);
                Segment.getInstance().track("Pass or Like with wear", "value", match.isLiked());
                // Liked is checked before passed. A match that is neither skips the server action
                // but still goes through the reset, the sync and the UI events below.
                if (match.isLiked()) {
                    PassOrLikeHandlingSingleton.getInstance(this).passOrLikeAction(match, true, null);
                    OnceGcmIntentService.cleanNotification(this, false);
                } else if (match.isPassed()) {
                    PassOrLikeHandlingSingleton.getInstance(this).passOrLikeAction(match, false, null);
                    OnceGcmIntentService.cleanNotification(this, false);
                }
                // The flag is cleared on the same map before syncing it back, so the copy returned
                // to the wearable no longer carries a pending pass/like action.
                dataMap.putBoolean("KEY_WEAR_ACTION_PASS_LIKE", false);
                syncAll(dataMap);
                EventBus.getDefault().post(new OnceUiEvents.RefresHistoryEvent());
                EventBus.getDefault().post(new OnceUiEvents.RefreshMatchDisplayEvent(true));
            } catch (IOException | ClassNotFoundException e) {
                OLog.e(e);
            }
        }
    }

    /**
     * greenrobot EventBus throws if an already registered subscriber registers again, so
     * registration is guarded; the match response then reaches onEventMainThread.
     */
    private void refreshMatch() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        OnceNetwork.getInstance().match();
    }

    /**
     * Unregistering first means each request consumes exactly one MatchEvent, and refreshMatch
     * registers again if another request is made later.
     */
    public void onEventMainThread(OnceNetwork.MatchEvent responseEvent) {
        EventBus.getDefault().unregister(this);
        if (responseEvent.isSuccessfull()) {
            if (responseEvent.isSuccessfull()) {
                try {
                    // The background handler sees the response before the list is read here; a
                    // SQLException there is logged and processing of the matches continues.
                    OnceBackgroundHandledEventsHandler.getInstance(this).onEvent(responseEvent);
                } catch (SQLException e) {
                    OLog.e(e);
                }
                MatchesList matchesList = (MatchesList) responseEvent.getResponse().getResult();
                List<Match> matches = matchesList.getMatches();
                Match match = null;
                // Get the latest unhandled match
                for (int i = matches.size() - 1; i >= 0; i--) {
                    Match candidate = matches.get(i);
                    // Example: with matches [A unhandled, B liked, C passed], the scan checks C,
                    // then B, then picks A at index 0; if every match is liked or passed, match
                    // stays null and the else branch runs.
                    if (!candidate.isLiked() && !candidate.isPassed()) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    // The match date is set to the current time before serialization, so the copy
                    // sent to the wearable carries the time it was sent.
                    match.setMatch_date(System.currentTimeMillis());
                    try {
                        final DataMap dataMap = new DataMap();
                        dataMap.putByteArray("KEY_MATCH_BINARY", JavaUtils.serialize(match));
                        dataMap.putByteArray("KEY_MESSAGE_BINARY", null);
                        dataMap.putByteArray("KEY_RELIGIONS_BINARY", JavaUtils.serialize(SharedPrefsUtils.getInstance().getReligions()));
                        dataMap.putByteArray("KEY_LANGUAGES_BINARY", JavaUtils.serialize(SharedPrefsUtils.getInstance().getLanguages()));

                        // Picture loads are chained, not run in parallel: the first picture's
                        // callbacks start the second load, and syncAll is called from whichever
                        // callback ends the chain.
                        if (match.getUser().getPictures().size() > 0) {
                            // match is reassigned inside the loop above, so it is not effectively
                            // final; the anonymous Target needs this final copy to capture it.
                            final Match matchForPictures = match;
                            firstPictureTarget = new Target() {

                                @Override
                                public void onPrepareLoad(Drawable arg0) {
                                }

                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                                    dataMap.putAsset("KEY_PICTURE_1_BINARY", JavaUtils.createAssetFromBitmap(bitmap));
                                    loadSecondPicture();
                                }

                                @Override
                                public void onBitmapFailed(Drawable arg0) {
                                    // A failed first picture adds no asset, but the chain still
                                    // continues so the match data is synced.
                                    loadSecondPicture();
                                }

                                private void loadSecondPicture() {
                                    // Example: with exactly one picture the size is 1, so the map
                                    // is synced with only KEY_PICTURE_1_BINARY set.
                                    if (matchForPictures.getUser().getPictures().size() > 1) {
                                        secondPictureTarget = new Target() {

                                            @Override
                                            public void onPrepareLoad(Drawable arg0) {

                                            }

                                            @Override
                                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom arg1) {
                                                dataMap.putAsset("KEY_PICTURE_2_BINARY", JavaUtils.createAssetFromBitmap(bitmap));
                                                syncAll(dataMap);
                                            }

                                            @Override
                                            public void onBitmapFailed(Drawable arg0) {
                                                // The second picture is optional, so a failure here
                                                // still sends the map with whatever the first step
                                                // added.
                                                syncAll(dataMap);
                                            }

                                        };

                                        // URL is baseUrl + "/" + user id + "/" + the p600 value of
                                        // the second picture, the same pattern as the first load
                                        // below.
                                        Picasso.with(getApplicationContext()).
                                                load(SharedPrefsUtils.getInstance().getBaseUrl() + "/" +
                                                        matchForPictures.getUser().getId() + "/" + ((PictureData) matchForPictures.getUser().getPictures().get(1)).getP600()).
                                                into(secondPictureTarget);
                                    } else {
                                        syncAll(dataMap);
                                    }
                                }
                            };

                            Picasso.with(getApplicationContext()).
                                    load(SharedPrefsUtils.getInstance().getBaseUrl() + "/" +
                                            match.getUser().getId() + "/" + ((PictureData) match.getUser().getPictures().get(0)).getP600()).
                                    into(firstPictureTarget);
                        }
                    } catch (IOException e) {
                        OLog.e(e);
                    }
                } else {
                    try {
                        // With no unhandled match, the map is sent at once with a null match
                        // binary, plus the current religions and languages.
                        final DataMap dataMap = new DataMap();
                        dataMap.putByteArray("KEY_MATCH_BINARY", null);
                        dataMap.putByteArray("KEY_MESSAGE_BINARY", null);
                        dataMap.putByteArray("KEY_RELIGIONS_BINARY", JavaUtils.serialize(SharedPrefsUtils.getInstance().getReligions()));
                        dataMap.putByteArray("KEY_LANGUAGES_BINARY", JavaUtils.serialize(SharedPrefsUtils.getInstance().getLanguages()));
                        syncAll(dataMap);
                    } catch (IOException e) {
                        OLog.e(e);
                    }
                }
            }
        } else {
            // A failed request is sent again after a minute, not at once.
            new Handler(Looper.getMainLooper()).postDelayed(this::refreshMatch, 60 * 1000);
        }
    }

    private void reportWearException() {
        // The payload is read from getLastReceivedData instead of the task's string argument. The
        // bytes under "wear_exception" are a Java-serialized Throwable, rebuilt with
        // ObjectInputStream.
        DataMap map = DataMap.fromByteArray(getLastReceivedData());
        ByteArrayInputStream input = new ByteArrayInputStream(map.getByteArray("wear_exception"));
        Throwable th;
        try {
            th = (Throwable) new ObjectInputStream(input).readObject();
            // The custom keys are set before logException so they are attached to the report for
            // this exception; board and fingerprint come from the wearable's map.
            Crashlytics.getInstance().core.setBool("wear_exception", true);
            Crashlytics.getInstance().core.setString("board", map.getString("board"));
            Crashlytics.getInstance().core.setString("fingerprint", map.getString("fingerprint"));
            Crashlytics.getInstance().core.setString("model", "model");
            Crashlytics.getInstance().core.setString("manufacturer", "manufacturer");
            Crashlytics.getInstance().core.setString("product", "product");
            Crashlytics.getInstance().core.logException(th);
        } catch (IOException | ClassNotFoundException e) {
            // A payload that cannot be read is only logged locally, and nothing reaches
            // Crashlytics.
            OLog.e(e);
        }
    }

    /**
     * Most basic Task that handle a basic message sent from the wearable
     */
    class ReceivedMessageTask extends TeleportService.OnGetMessageTask {

        /**
         * The constructor is private, so instances come only from the builder installed in
         * onCreate.
         */
        private ReceivedMessageTask() {
        }

        @Override
        protected void onPostExecute(String s) {
            // The message string is matched exactly against two values, and any other string is
            // ignored.
            if (s.equals("/wear/throwable")) {
                reportWearException();
            } else if (s.equals("KEY_WEAR_ACTION_REFRESH_MATCH")) {
                refreshMatch();
            }
        }
    }

    /**
     * Task that handles the data items synced from the wearable.
     */
    class DataItemSyncTask extends TeleportService.OnSyncDataItemTask {

        /**
         * The constructor is private, so instances come only from the sync builder in onCreate.
         */
        private DataItemSyncTask() {
        }

        @Override
        protected void onPostExecute(DataMap map) {

            // All data item decisions are left to handleWearAction, so this task adds no filtering
            // of its own.
            handleWearAction(map);
        }
    }
}
