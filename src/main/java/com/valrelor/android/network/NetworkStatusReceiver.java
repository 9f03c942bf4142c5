/*
 * On each broadcast it checks the action, looks up the active network and posts the event only
 * when that network reports connected; losing a connection posts nothing.
 */
package com.valrelor.android.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.greenrobot.event.EventBus;

/**
 * Listens to connectivity changes and posts ConnectionConnectivityRestoredEvent on the default
 * EventBus when the device is connected again (the chat socket then retries at once).
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

  /**
   * Empty marker; subscribers act on its type alone.
   */
  public static class ConnectionConnectivityRestoredEvent {
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // Other actions reaching this receiver are ignored.
    if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
      return;
    }
    final ConnectivityManager connectivityManager =
      (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing ConnectivityManager or no active network counts as disconnected.
    final NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    if (networkInfo != null && networkInfo.isConnected()) {
      EventBus.getDefault().post(new ConnectionConnectivityRestoredEvent());
    }
  }
}
