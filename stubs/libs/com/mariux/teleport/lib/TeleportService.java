// Stand-in for the Teleport library (com.mariux.teleport.lib), which Maven Central does not serve:
// only the members this app calls, built on the served WearableListenerService.
package com.mariux.teleport.lib;

import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

/**
 * Receiving side of the link: each synced data item runs an OnSyncDataItemTask with its DataMap,
 * each message runs an OnGetMessageTask with its path. A task runs once (it is an AsyncTask); a
 * builder makes a fresh task for every event, a task set directly is used for the next event only.
 */
public class TeleportService extends WearableListenerService {

    private GoogleApiClient googleApiClient;
    private OnSyncDataItemTask onSyncDataItemTask;
    private OnSyncDataItemTask.Builder onSyncDataItemTaskBuilder;
    private OnGetMessageTask.Builder onGetMessageTaskBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        googleApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        googleApiClient.disconnect();
        super.onDestroy();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    public void syncAll(DataMap dataMap) {
        TeleportClient.syncAll(googleApiClient, dataMap);
    }

    public void setOnSyncDataItemTask(OnSyncDataItemTask task) {
        onSyncDataItemTask = task;
    }

    public void setOnSyncDataItemTaskBuilder(OnSyncDataItemTask.Builder builder) {
        onSyncDataItemTaskBuilder = builder;
    }

    public void setOnGetMessageTaskBuilder(OnGetMessageTask.Builder builder) {
        onGetMessageTaskBuilder = builder;
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            if (event.getType() != DataEvent.TYPE_CHANGED) {
                continue;
            }
            DataMap dataMap = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
            OnSyncDataItemTask task = onSyncDataItemTask;
            onSyncDataItemTask = null;
            if (task == null && onSyncDataItemTaskBuilder != null) {
                task = onSyncDataItemTaskBuilder.build();
            }
            if (task != null) {
                task.execute(dataMap);
            }
        }
        dataEvents.release();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (onGetMessageTaskBuilder != null) {
            onGetMessageTaskBuilder.build().execute(messageEvent.getPath());
        }
    }

    /** Hands the synced DataMap to onPostExecute on the main thread. */
    public abstract static class OnSyncDataItemTask extends AsyncTask<DataMap, Void, DataMap> {
        @Override
        protected DataMap doInBackground(DataMap... params) {
            return params[0];
        }

        @Override
        protected abstract void onPostExecute(DataMap dataMap);

        public interface Builder {
            OnSyncDataItemTask build();
        }
    }

    /** Hands the message path to onPostExecute on the main thread. */
    public abstract static class OnGetMessageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return params[0];
        }

        @Override
        protected abstract void onPostExecute(String path);

        public interface Builder {
            OnGetMessageTask build();
        }
    }
}
