/*
 * Adds a single keyboard_status string to PushInfo and compares by value across both its own field
 * and the inherited ones. STATUS_OPEN and STATUS_CLOSED name two values, but the setter accepts
 * any string, including null.
 */
package com.valrelor.android.models.chat;

import java.io.Serializable;

public class KeyBoardsStatusPushInfo extends PushInfo implements Serializable {

	/**
	 * Serialization ID.
	 */
	private static final long serialVersionUID = 4569642024274944910L;

	/**
	 * The setter does not check against these, so tests such as
	 * STATUS_OPEN.equals(info.getKeyboard_status()) are the way to compare, and they also cope
	 * with a null status.
	 */
	public static final String STATUS_OPEN = "open";
	public static final String STATUS_CLOSED = "closed";

	private String keyboard_status;

	public String getKeyboard_status() {
		return keyboard_status;
	}

	public void setKeyboard_status( String keyboard_status ) {
		this.keyboard_status = keyboard_status;
	}

	@Override
	public String toString() {
		// Shows only keyboard_status; the inherited screen_uri and notif_batch_id are not printed.
		return "KeyBoardsStatusPushInfo{" +
				"keyboard_status='" + keyboard_status + '\'' +
				'}';
	}

	@Override
	public boolean equals( Object obj ) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		// PushInfo.equals also compares screen_uri and notif_batch_id, so two instances that
		// differ only there are unequal.
		if (!super.equals( obj )) {
			return false;
		}

		//noinspection SimplifiableIfStatement,RedundantIfStatement
		KeyBoardsStatusPushInfo pushInfo = (KeyBoardsStatusPushInfo) obj;
		if (this.getKeyboard_status() != null ? !this.getKeyboard_status().equals( pushInfo.getKeyboard_status() ) : pushInfo.getKeyboard_status() != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Starting from the parent's hash keeps it consistent with equals; a null status adds 0,
		// giving exactly 31 times the parent hash.
		int result = super.hashCode();
		result = 31 * result + (getKeyboard_status() != null ? getKeyboard_status().hashCode() : 0);
		return result;
	}
}
