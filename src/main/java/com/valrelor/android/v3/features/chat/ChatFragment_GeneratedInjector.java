/*
 * Declares the one method the dependency graph calls to fill a ChatFragment's injected fields.
 */
package com.valrelor.android.v3.features.chat;

public interface ChatFragment_GeneratedInjector {
    public abstract void injectChatFragment(ChatFragment chatFragment);
}
