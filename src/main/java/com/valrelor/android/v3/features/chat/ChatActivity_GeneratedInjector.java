/*
 * Declares the one method the dependency graph calls to fill a ChatActivity's injected fields.
 */
package com.valrelor.android.v3.features.chat;

public interface ChatActivity_GeneratedInjector {
    public abstract void injectChatActivity(ChatActivity chatActivity);
}
