/*
 * Declares the method a Dagger component uses to inject a ConnectionsFragmentV2.
 */
package com.valrelor.android.v3.features.main.connections;

public interface ConnectionsFragmentV2_GeneratedInjector {
  void injectConnectionsFragmentV2(ConnectionsFragmentV2 connectionsFragmentV2);
}
