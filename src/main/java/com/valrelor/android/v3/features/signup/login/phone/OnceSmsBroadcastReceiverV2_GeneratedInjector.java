/*
 * Declares one method a Dagger component uses to inject an OnceSmsBroadcastReceiverV2 instance.
 */
package com.valrelor.android.v3.features.signup.login.phone;

public interface OnceSmsBroadcastReceiverV2_GeneratedInjector {
  void injectOnceSmsBroadcastReceiverV2(OnceSmsBroadcastReceiverV2 onceSmsBroadcastReceiverV2);
}
