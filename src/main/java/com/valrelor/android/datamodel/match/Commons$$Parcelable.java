/*
 * Converts a Commons, with its nested Distance and its FacebookData lists of friends and likes, to
 * and from an Android Parcel for the Parceler library. Writing walks the graph depth first. Each
 * optional object gets a -1 or 1 marker, each list gets its size (or -1 when null), and each
 * element gets its own marker before its strings. Reading mirrors this exactly, so any field added
 * or reordered on one side must change on the other, or every later value will be misread.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Commons$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.datamodel.match.Commons> {

	private com.valrelor.android.datamodel.match.Commons commons;

	public Commons$$Parcelable(Parcel parcel) {
		// A parcel starting with -1 yields a null Commons, and nothing further is read.
		commons = parcel.readInt() == -1 ? null : readCommons(parcel);
	}

	public Commons$$Parcelable(com.valrelor.android.datamodel.match.Commons value) {
		commons = value;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (commons == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeCommons(commons, parcel, flags);
		}
	}

	private com.valrelor.android.datamodel.match.Commons readCommons(Parcel parcel) {
		com.valrelor.android.datamodel.match.Commons result = new com.valrelor.android.datamodel.match.Commons();
		// Distance is read before facebook because writeCommons writes them in that order.
		result.distance = parcel.readInt() == -1 ? null : readDistance(parcel);
		result.facebook = parcel.readInt() == -1 ? null : readFacebookData(parcel);
		return result;
	}

	private com.valrelor.android.datamodel.match.Distance readDistance(Parcel parcel) {
		com.valrelor.android.datamodel.match.Distance distance = new com.valrelor.android.datamodel.match.Distance();
		distance.km = parcel.readInt();
		return distance;
	}

	private com.valrelor.android.datamodel.match.FacebookData readFacebookData(Parcel parcel) {
		ArrayList<com.valrelor.android.datamodel.match.FacebookFriend> friends;
		ArrayList<com.valrelor.android.datamodel.match.FacebookLike> likes;
		com.valrelor.android.datamodel.match.FacebookData data = new com.valrelor.android.datamodel.match.FacebookData();
		// The count doubles as the null flag: -1 means the list was null, while 0 rebuilds an
		// empty list, so null and empty survive the round trip as different values.
		int friendCount = parcel.readInt();
		if (friendCount < 0) {
			friends = null;
		} else {
			friends = new ArrayList<com.valrelor.android.datamodel.match.FacebookFriend>();
			for (int index = 0; index < friendCount; index++) {
				// Each element carries its own marker, so a friends list written as 2, 1, "a",
				// "b", "c", -1 reads back as one friend followed by a null entry.
				friends.add(parcel.readInt() == -1 ? null : readFacebookFriend(parcel));
			}
		}
		data.friends = friends;
		int likeCount = parcel.readInt();
		if (likeCount < 0) {
			likes = null;
		} else {
			likes = new ArrayList<com.valrelor.android.datamodel.match.FacebookLike>();
			for (int index = 0; index < likeCount; index++) {
				likes.add(parcel.readInt() == -1 ? null : readFacebookLike(parcel));
			}
		}
		data.likes = likes;
		return data;
	}

	private com.valrelor.android.datamodel.match.FacebookFriend readFacebookFriend(Parcel parcel) {
		com.valrelor.android.datamodel.match.FacebookFriend friend = new com.valrelor.android.datamodel.match.FacebookFriend();
		// The three strings come in last_name, id, first_name order to match writeFacebookFriend;
		// changing only one side would silently shuffle the names.
		friend.last_name = parcel.readString();
		friend.id = parcel.readString();
		friend.first_name = parcel.readString();
		return friend;
	}

	private com.valrelor.android.datamodel.match.FacebookLike readFacebookLike(Parcel parcel) {
		com.valrelor.android.datamodel.match.FacebookLike like = new com.valrelor.android.datamodel.match.FacebookLike();
		// Like fields are read as name then id, the order writeFacebookLike uses.
		like.name = parcel.readString();
		like.id = parcel.readString();
		return like;
	}

	private void writeCommons(com.valrelor.android.datamodel.match.Commons source, Parcel parcel, int i) {
		if (source.distance == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeDistance(source.distance, parcel, i);
		}
		if (source.facebook == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeFacebookData(source.facebook, parcel, i);
		}
	}

	private void writeDistance(com.valrelor.android.datamodel.match.Distance distance, Parcel parcel, int i) {
		// km is written as a bare int with no marker, because writeCommons has already written the
		// marker for a null Distance.
		parcel.writeInt(distance.km);
	}

	private void writeFacebookData(com.valrelor.android.datamodel.match.FacebookData data, Parcel parcel, int i) {
		if (data.friends == null) {
			parcel.writeInt(-1);
		} else {
			// The size goes first so the reader knows how many marker-and-element pairs follow.
			parcel.writeInt(data.friends.size());
			for (com.valrelor.android.datamodel.match.FacebookFriend facebookFriend : data.friends) {
				if (facebookFriend == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeFacebookFriend(facebookFriend, parcel, i);
				}
			}
		}
		if (data.likes == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(data.likes.size());
			for (com.valrelor.android.datamodel.match.FacebookLike facebookLike : data.likes) {
				if (facebookLike == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeFacebookLike(facebookLike, parcel, i);
				}
			}
		}
	}

	private void writeFacebookFriend(com.valrelor.android.datamodel.match.FacebookFriend friend, Parcel parcel, int i) {
		parcel.writeString(friend.last_name);
		parcel.writeString(friend.id);
		parcel.writeString(friend.first_name);
	}

	private void writeFacebookLike(com.valrelor.android.datamodel.match.FacebookLike like, Parcel parcel, int i) {
		parcel.writeString(like.name);
		parcel.writeString(like.id);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.valrelor.android.datamodel.match.Commons getParcel() {
		return commons;
	}

	/**
	 * Android finds this public static CREATOR field to rebuild a Commons$$Parcelable from a
	 * parcel; newArray only allocates the array.
	 */
	public static final android.os.Parcelable.Creator<Commons$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Commons$$Parcelable>() {
		@Override
		public Commons$$Parcelable createFromParcel(Parcel parcel) {
			return new Commons$$Parcelable(parcel);
		}

		@Override
		public Commons$$Parcelable[] newArray(int size) {
			return new Commons$$Parcelable[size];
		}
	};
}
