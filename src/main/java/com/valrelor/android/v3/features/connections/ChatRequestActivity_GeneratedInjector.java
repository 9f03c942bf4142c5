/*
 * Declares the one method a component uses to fill a ChatRequestActivity's injected fields.
 */
package com.valrelor.android.v3.features.connections;

public interface ChatRequestActivity_GeneratedInjector {
  void injectChatRequestActivity(ChatRequestActivity chatRequestActivity);
}
