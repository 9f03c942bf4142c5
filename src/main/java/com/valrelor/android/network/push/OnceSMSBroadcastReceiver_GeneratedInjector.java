/*
 * Hilt entry point installed in the singleton component; the receiver's generated base class
 * reaches the component through this interface and calls injectOnceSMSBroadcastReceiver to fill
 * the receiver's injected field.
 */
package com.valrelor.android.network.push;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnceSMSBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface OnceSMSBroadcastReceiver_GeneratedInjector {
  void injectOnceSMSBroadcastReceiver(OnceSMSBroadcastReceiver broadcastReceiver);
}
