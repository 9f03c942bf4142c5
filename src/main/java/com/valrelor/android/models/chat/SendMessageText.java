/*
 * Chat message that adds a text body to the inherited ids and client_id.
 */
package com.valrelor.android.models.chat;

/**
 * Text message kept in the chat; message stays null until set.
 */
public class SendMessageText extends SendMessageStoredInChat {
	
	String message;
	
	public String getMessage() {
		return message;
	}
	
	/**
	 * Stores the text as given; empty or null text is not rejected here.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Prints the text only, dropping client_id and the base ids.
		return "SendMessageText{" +
				"message='" + message + '\'' +
				'}';
	}
}
