/*
 * Holds the four string ids that every outgoing chat message carries, with plain getters and
 * setters and a toString for logs.
 */
package com.valrelor.android.models.chat;

/**
 * Base of the outgoing chat payloads; the four fields are package-private so subclasses in this
 * package read them directly, and all start null until set.
 */
public class SendMessage {

	/**
	 * No setter checks its argument, so empty or null values are stored as given; the SendMessage
	 * mapper writes a field back only when it is non-null.
	 */
	String from;
	String receiver_id;
	String sender_id;
	String match_id;
	
	
	
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public String getReceiver_id() {
		return receiver_id;
	}
	public void setReceiver_id(String receiver_id) {
		this.receiver_id = receiver_id;
	}
	public String getSender_id() {
		return sender_id;
	}
	public void setSender_id(String sender_id) {
		this.sender_id = sender_id;
	}
	public String getMatch_id() {
		return match_id;
	}
	public void setMatch_id(String match_id) {
		this.match_id = match_id;
	}
	@Override
	public String toString() {
		// Prints only the four base fields; subclasses that override toString do not call this
		// unless they append super.toString().
		return "SendMessage{" +
				"from='" + from + '\'' +
				", receiver_id='" + receiver_id + '\'' +
				", sender_id='" + sender_id + '\'' +
				", match_id='" + match_id + '\'' +
				'}';
	}
}
