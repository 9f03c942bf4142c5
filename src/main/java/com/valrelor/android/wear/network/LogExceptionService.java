/*
 * Handles each queued crash report on the IntentService worker thread. It connects a
 * GoogleApiClient for the Wearable API with blocking calls, collects the ids of all connected
 * nodes, serializes the intent's throwable with Java serialization, and sends it with device build
 * fields as a message to every node. Blocking connect and await are acceptable only because this
 * code runs off the main thread.
 */
package com.valrelor.android.wear.network;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.valrelor.android.libs.OLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LogExceptionService extends IntentService {

    public LogExceptionService() {
        super("LogExceptionService");
    }

    /**
     * Blocks until the node list arrives; with no connected node, the list is empty and nothing is
     * sent.
     */
    private List<String> fetchConnectedNodeIds(GoogleApiClient googleApiClient) {
        List<String> connectedNodes = new ArrayList<>();
        NodeApi.GetConnectedNodesResult result =
                Wearable.NodeApi.getConnectedNodes(googleApiClient).await();
        for (Node n : result.getNodes()) {
            connectedNodes.add(n.getId());
        }
        return connectedNodes;
    }
    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               android.content.Context#startService(Intent)}.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A fresh client is built for every intent, and blockingConnect waits on this worker
        // thread until the connection attempt ends.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        googleApiClient.blockingConnect();

        List<String> nodeIds = fetchConnectedNodeIds(googleApiClient);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            try {
                oos = new ObjectOutputStream(baos);
                // The extra is the Throwable put in by the application's uncaught-exception
                // handler. Everything reachable from it must be serializable, otherwise a
                // NotSerializableException, which is an IOException, is logged and nothing is
                // sent.
                oos.writeObject(intent.getSerializableExtra("/wear/throwable"));
                byte[] exception = baos.toByteArray();

                // Device build fields travel with the serialized exception so the receiver can
                // tell which watch failed; the map's byte form is the message payload.
                DataMap dataMap = new DataMap();
                dataMap.putString("board", Build.BOARD);
                dataMap.putString("fingerprint", Build.FINGERPRINT);
                dataMap.putString("model", Build.MODEL);
                dataMap.putString("manufacturer", Build.MANUFACTURER);
                dataMap.putString("product", Build.PRODUCT);
                dataMap.putByteArray("wear_exception", exception);

                for (String nodeId : nodeIds) {
                    // Each node gets the same payload on the same path used for the intent extra.
                    Wearable.MessageApi.sendMessage(googleApiClient, nodeId, "/wear/throwable", dataMap.toByteArray());
                }
            } catch (IOException e) {
                OLog.e(e);
            }
        } finally {
            {
                try
                {
                    if (oos != null)
                    {
                        oos.close();
                    }
                }
                catch (IOException ex)
                {
                    OLog.e(ex);
                }
                try
                {
                    baos.close();
                }
                catch (IOException ex)
                {
                    OLog.e(ex);
                }
            }
        }
    }
}
