/*
 * Declares the hook that fills a ChatDirectReplyService's injected fields.
 */
package com.valrelor.android.network;

public interface ChatDirectReplyService_GeneratedInjector {
  void injectChatDirectReplyService(ChatDirectReplyService chatDirectReplyService);
}
