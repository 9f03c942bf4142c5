/*
 * PushInfo that carries a whole Message. Since Message is Serializable, serializing this push also
 * writes the message's own info and extras.
 */
package com.valrelor.android.models.chat;

import java.io.Serializable;

/**
 * Class that contains infos of the message updated push
 */
public class MessageUpdatedPushInfo extends PushInfo implements Serializable {

	private static final long serialVersionUID = 7607720184475833213L;

	/**
	 * The updated message itself rather than just its id.
	 */
	Message message;

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "MessageUpdatedPushInfo{" +
				"message=" + message +
				'}';
	}
}
