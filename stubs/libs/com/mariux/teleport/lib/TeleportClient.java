// Stand-in for the Teleport library (com.mariux.teleport.lib), which Maven Central does not serve:
// only the members this app calls, built on the served Wearable Data/Message APIs.
package com.mariux.teleport.lib;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

/** Client side of the phone/watch link: syncs data items and sends messages to every connected node. */
public class TeleportClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, MessageApi.MessageListener {

    /** Path of the data item that carries a whole DataMap sent with syncAll (the watch reads items under "/dataMap"). */
    static final String SYNC_ALL_PATH = "/teleport/dataMap";

    private final GoogleApiClient googleApiClient;

    public TeleportClient(Context context) {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    public void connect() {
        googleApiClient.connect();
    }

    public void disconnect() {
        if (googleApiClient.isConnected()) {
            Wearable.MessageApi.removeListener(googleApiClient, this);
        }
        googleApiClient.disconnect();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Wearable.MessageApi.addListener(googleApiClient, this);
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
    }

    /** Puts every entry of the map into one data item, which the other side gets in onDataChanged. */
    public void syncAll(DataMap dataMap) {
        syncAll(googleApiClient, dataMap);
    }

    public void syncDataItem(PutDataMapRequest request) {
        Wearable.DataApi.putDataItem(googleApiClient, request.asPutDataRequest());
    }

    /** Sends the message to each node connected at the time of the call. */
    public void sendMessage(final String path, final byte[] payload) {
        Wearable.NodeApi.getConnectedNodes(googleApiClient).setResultCallback(
                (NodeApi.GetConnectedNodesResult result) -> {
                    for (Node node : result.getNodes()) {
                        Wearable.MessageApi.sendMessage(googleApiClient, node.getId(), path, payload);
                    }
                });
    }

    static void syncAll(GoogleApiClient client, DataMap dataMap) {
        PutDataMapRequest request = PutDataMapRequest.create(SYNC_ALL_PATH);
        request.getDataMap().putAll(dataMap);
        Wearable.DataApi.putDataItem(client, request.asPutDataRequest());
    }
}
