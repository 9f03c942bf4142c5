/*
 * Declares the one method a component uses to fill a CharmRequestActivity's injected fields.
 */
package com.valrelor.android.v3.features.connections;

public interface CharmRequestActivity_GeneratedInjector {
  void injectCharmRequestActivity(CharmRequestActivity charmRequestActivity);
}
