/*
 * Hilt entry point through which the environment is injected into the chat notification-clearing
 * receiver.
 */
package com.valrelor.android.network.push;

public interface ClearStackedChatNotificationsBroadcastReceiver_GeneratedInjector {
  void injectClearStackedChatNotificationsBroadcastReceiver(ClearStackedChatNotificationsBroadcastReceiver clearStackedChatNotificationsBroadcastReceiver);
}
