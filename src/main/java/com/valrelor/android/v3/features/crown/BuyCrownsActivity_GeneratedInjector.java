/*
 * Declares the one method a component uses to fill a BuyCrownsActivity's injected fields.
 */
package com.valrelor.android.v3.features.crown;

public interface BuyCrownsActivity_GeneratedInjector {
  void injectBuyCrownsActivity(BuyCrownsActivity buyCrownsActivity);
}
