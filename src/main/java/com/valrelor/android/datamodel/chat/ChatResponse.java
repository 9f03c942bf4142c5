/*
 * Response wrapper whose result is read back as a chat Message.
 */
package com.valrelor.android.datamodel.chat;

import com.valrelor.android.datamodel.OnceResponse;

public class ChatResponse extends OnceResponse<Message> {
}
