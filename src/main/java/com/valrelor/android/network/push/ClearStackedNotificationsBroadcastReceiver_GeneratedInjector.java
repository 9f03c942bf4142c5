/*
 * Hilt entry point used to inject the environment into the general notification-clearing receiver.
 */
package com.valrelor.android.network.push;

public interface ClearStackedNotificationsBroadcastReceiver_GeneratedInjector {
  void injectClearStackedNotificationsBroadcastReceiver(ClearStackedNotificationsBroadcastReceiver clearStackedNotificationsBroadcastReceiver);
}
