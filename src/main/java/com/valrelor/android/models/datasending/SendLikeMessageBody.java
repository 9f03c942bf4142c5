/*
 * Request body carrying one message string, null until setMessage is called.
 */
package com.valrelor.android.models.datasending;

/**
 * Body of a like sent with a message: the message.
 */
public class SendLikeMessageBody {

    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // Stores the message unchecked, so an empty string is kept and written as "message": "".
        this.message = message;
    }

    @Override
    public String toString() {
        return "SendLikeMessageBody{" +
                "message=" + message +
                '}';
    }
}
