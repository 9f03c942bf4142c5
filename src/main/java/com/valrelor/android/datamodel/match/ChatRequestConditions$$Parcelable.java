/*
 * Flattens one ChatRequestConditions into an Android Parcel and rebuilds it, so the object can
 * travel through the Parceler ParcelWrapper contract. The stream is a presence marker (-1 for
 * null, 1 otherwise) followed by age_delta and then location_delta as ints.
 * readChatRequestConditions must consume these values in the same order that
 * writeChatRequestConditions produces them.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ChatRequestConditions$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.match.ChatRequestConditions> {

	private com.valrelor.android.datamodel.match.ChatRequestConditions chatRequestConditions;

	public ChatRequestConditions$$Parcelable(Parcel parcel) {
		// Any marker other than -1 counts as present, so a parcel holding 1, 5, 20 yields
		// age_delta 5 and location_delta 20, while one holding just -1 yields null.
		chatRequestConditions = parcel.readInt() == -1 ? null : readChatRequestConditions(parcel);
	}

	public ChatRequestConditions$$Parcelable(com.valrelor.android.datamodel.match.ChatRequestConditions conditions) {
		chatRequestConditions = conditions;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (chatRequestConditions == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeChatRequestConditions(chatRequestConditions, parcel, flags);
		}
	}

	private com.valrelor.android.datamodel.match.ChatRequestConditions readChatRequestConditions(Parcel parcel) {
		com.valrelor.android.datamodel.match.ChatRequestConditions conditions = new com.valrelor.android.datamodel.match.ChatRequestConditions();
		conditions.age_delta = parcel.readInt();
		conditions.location_delta = parcel.readInt();
		return conditions;
	}

	private void writeChatRequestConditions(com.valrelor.android.datamodel.match.ChatRequestConditions conditions, Parcel parcel, int i) {
		parcel.writeInt(conditions.age_delta);
		parcel.writeInt(conditions.location_delta);
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel carries no file descriptors, which holds because only ints
		// are written.
		return 0;
	}

	@Override
	public com.valrelor.android.datamodel.match.ChatRequestConditions getParcel() {
		return chatRequestConditions;
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild the wrapper from a
	 * parcel; newArray only allocates an array.
	 */
	public static final android.os.Parcelable.Creator<ChatRequestConditions$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ChatRequestConditions$$Parcelable>() {
		@Override
		public ChatRequestConditions$$Parcelable createFromParcel(Parcel parcel) {
			return new ChatRequestConditions$$Parcelable(parcel);
		}

		@Override
		public ChatRequestConditions$$Parcelable[] newArray(int size) {
			return new ChatRequestConditions$$Parcelable[size];
		}
	};
}
