/*
 * Extends the teleport client so that one listener is told when the Wear connection is
 * established; message handling stays with the base class.
 */
package com.valrelor.android.wear.network;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.wearable.MessageEvent;
import com.mariux.teleport.lib.TeleportClient;

public class OnceTeleportClient extends TeleportClient {

    /**
     * Holds at most one listener: setting another replaces it, and null turns the callback off.
     */
    private OnceTeleportClientListener listener;

    public OnceTeleportClient(Context context) {
        super(context);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        super.onConnected(connectionHint);
        // Runs after the base class's own connection handling, and only when a listener is set.
        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
    }

    public void setOnceTeleportClientListener(OnceTeleportClientListener listener) {
        this.listener = listener;
    }

    public interface OnceTeleportClientListener {
        void onConnected();
    }
}
