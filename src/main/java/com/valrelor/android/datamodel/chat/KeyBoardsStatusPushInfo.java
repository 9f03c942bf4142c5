/*
 * Push payload reporting a keyboard status as a plain string. STATUS_OPEN and STATUS_CLOSED name
 * the two expected values, but the setter stores any string, including null, without checking it
 * against them.
 */
package com.valrelor.android.datamodel.chat;

import java.io.Serializable;

/**
 * Class that contains infos of the received keyboard status push
 */
public class KeyBoardsStatusPushInfo extends PushInfo implements Serializable {

	private static final long serialVersionUID = 4569642024274944910L;

	public static final String STATUS_CLOSED = "closed";
	public static final String STATUS_OPEN = "open";

	private String keyboardStatus;

	public String getKeyboard_status() {
		return keyboardStatus;
	}

	public void setKeyboard_status(String keyboardStatus) {
		this.keyboardStatus = keyboardStatus;
	}

	@Override
	public String toString() {
		return "KeyBoardsStatusPushInfo{" +
				"keyboard_status='" + keyboardStatus + '\'' +
				'}';
	}

}
