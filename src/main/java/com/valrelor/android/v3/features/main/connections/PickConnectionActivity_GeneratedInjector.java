/*
 * Declares the method a Dagger component uses to inject a PickConnectionActivity.
 */
package com.valrelor.android.v3.features.main.connections;

public interface PickConnectionActivity_GeneratedInjector {
  void injectPickConnectionActivity(PickConnectionActivity pickConnectionActivity);
}
