/*
 * PushInfo for a crowns push, holding a text message and an int count. It is Serializable, so it
 * can travel whole, for example inside the info column that Message stores as serialized bytes.
 */
package com.valrelor.android.models.chat;

import java.io.Serializable;

/**
 * Class that contains infos of the received crowns push
 */
public class CrownsReceivedPushInfo extends PushInfo implements Serializable {

	private static final long serialVersionUID = 1212937260009482045L;

	/**
	 * The getter and setter use the snake_case name nb_crowns, while the field itself is
	 * camelCase.
	 */
	int nbCrowns;
	String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * An unset count reads as 0, the int default, and never as absent.
	 */
	public int getNb_crowns() {
		return nbCrowns;
	}

	public void setNb_crowns(int nbCrowns) {
		this.nbCrowns = nbCrowns;
	}

	@Override
	public String toString() {
		// The label says PushInfo instead of this class name, so log output for crowns pushes
		// shows that name.
		return "PushInfo{" +
				"message='" + message + '\'' +
				", nb_crowns=" + nbCrowns +
				'}';
	}
}
