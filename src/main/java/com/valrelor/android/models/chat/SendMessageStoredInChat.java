/*
 * Sits between SendMessage and the text and picture messages, adding one client_id string.
 */
package com.valrelor.android.models.chat;

/**
 * Adds client_id to a message that is kept in the chat; typing events extend SendMessage directly
 * and so never carry it.
 */
public class SendMessageStoredInChat extends SendMessage {

    /**
     * Package-private like the base fields and null until set; setClient_id stores any value
     * unchecked.
     */
    String  client_id;

    public String getClient_id() {
        return client_id;
    }
    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    @Override
    public String toString() {
        // Prints client_id alone, without the base ids from SendMessage.
        return "SendMessageStoredInChat{" +
                "client_id='" + client_id + '\'' +
                '}';
    }
}
