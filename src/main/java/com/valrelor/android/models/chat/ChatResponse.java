package com.valrelor.android.models.chat;

import com.valrelor.android.network.webservices.jsonmodels.OnceResponse;

/**
 * Server response whose result is a single chat Message.
 */
public class ChatResponse extends OnceResponse<Message> {
}
