/*
 * Carries the screen_uri and notif_batch_id strings of a push and is the base class of
 * KeyBoardsStatusPushInfo. It can be wrapped as a Parcelable through Parceler, and it is compared
 * and hashed by the values of those two strings.
 */
package com.valrelor.android.models.chat;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class PushInfo implements Parceled<PushInfo>, Serializable {
	/**
	 * Serialization ID.
	 */
	private static final long serialVersionUID = -5179878395173508554L;

	/**
	 * Unwraps a Parcelable made by toParcel back into a PushInfo.
	 */
	public static PushInfo fromParcel( Parcelable parcelable ) {return Parcels.unwrap( parcelable );}

	@Override
	public Parcelable toParcel() {
		return Parcels.wrap( this );
	}

	String screen_uri;
	String notif_batch_id;

	public String getScreen_uri() {
		return screen_uri;
	}

	public void setScreen_uri( String screen_uri ) {
		this.screen_uri = screen_uri;
	}

	public String getNotif_batch_id() {
		return notif_batch_id;
	}

	public void setNotif_batch_id( String notif_batch_id ) {
		this.notif_batch_id = notif_batch_id;
	}

	@Override
	public String toString() {
		return "PushInfo{" +
				"screen_uri='" + screen_uri + '\'' +
				", notif_batch_id='" + notif_batch_id + '\'' +
				'}';
	}

	@Override
	public boolean equals( Object obj ) {
		if (this == obj) {
			return true;
		}
		// Because the classes are compared with getClass, a PushInfo never equals a
		// KeyBoardsStatusPushInfo, even when the two strings match. The subclass relies on this
		// when it calls super.equals.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		//noinspection SimplifiableIfStatement
		PushInfo that = (PushInfo) obj;
		if (screen_uri != null ? !screen_uri.equals( that.screen_uri ) : that.screen_uri != null) {
			return false;
		}

		//noinspection RedundantIfStatement
		if (notif_batch_id != null ? !notif_batch_id.equals( that.notif_batch_id ) : that.notif_batch_id != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Each null field adds 0; for example, screen_uri "a" (hash 97) with no batch id gives
		// 31·97 = 3007.
		int result = screen_uri != null ? screen_uri.hashCode() : 0;
		result = 31 * result + (notif_batch_id != null ? notif_batch_id.hashCode() : 0);
		return result;
	}
}
