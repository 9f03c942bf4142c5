/*
 * Keeps the raw payload of the latest wearable message for tasks that run later.
 */
package com.valrelor.android.wear.handheld;

import com.google.android.gms.wearable.MessageEvent;
import com.mariux.teleport.lib.TeleportService;

/**
 * TeleportService that keeps the data of the last received message.
 */

public class OnceTeleportService extends TeleportService {

    private byte[] lastReceivedData;

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // It is assigned before the super call, so the data is already stored when TeleportService
        // handles the message.
        lastReceivedData = messageEvent.getData();
        super.onMessageReceived(messageEvent);
    }

    public byte[] getLastReceivedData() {
        return lastReceivedData;
    }
}
