/*
 * Wraps an InstagramResult as an Android Parcelable. It flattens the object into a Parcel as an
 * identity key, the user_id string and a length-prefixed list of pictures, which
 * InstagramPicture$$Parcelable writes. write and read each carry one IdentityCollection through
 * the whole object graph, so an instance met twice is stored once and restored as the same object.
 * Both must handle fields in the same order: identity, user_id, count, then pictures.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InstagramResult$$Parcelable implements Parcelable, ParcelWrapper<InstagramResult> {
	private InstagramResult instagramResult$$0;
	
	public InstagramResult$$Parcelable(InstagramResult instagramResult$$2) {
		instagramResult$$0 = instagramResult$$2;
	}
	
	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(instagramResult$$0, parcel$$0, flags, new IdentityCollection());
	}
	
	public static void write(InstagramResult instagramResult$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
		// getKey returns -1 for an instance not yet written; an instance already written is stored
		// as its key alone, with no fields after it.
		int identity$$0 = identitySet$$0.getKey(instagramResult$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
			return;
		} else {
			int identity$$1 = identitySet$$0.put(instagramResult$$1);
			parcel$$1.writeInt(identity$$1);
		}
		parcel$$1.writeString(instagramResult$$1.user_id);
		if(instagramResult$$1.pictures == null) {
			// -1 marks a null list, which keeps it distinct from an empty list written as 0.
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(instagramResult$$1.pictures.size());
			for(InstagramPicture picture$$0 : instagramResult$$1.pictures) {
				// Passes the same identity set down, so a picture shared between results is
				// written only once.
				InstagramPicture$$Parcelable.write(picture$$0, parcel$$1, flags$$0, identitySet$$0);
			}
		}
	}
	
	public int describeContents() {
		return 0;
	}
	
	@Override
	public InstagramResult getParcel() {
		return instagramResult$$0;
	}
	
	public static final Parcelable.Creator<InstagramResult$$Parcelable> CREATOR = new Parcelable.Creator<InstagramResult$$Parcelable>() {
		@Override
		public com.valrelor.android.models.user.InstagramResult$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Each top-level read starts a fresh identity set, matching the fresh one made in
			// writeToParcel.
			return new com.valrelor.android.models.user.InstagramResult$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}
		
		@Override
		public com.valrelor.android.models.user.InstagramResult$$Parcelable[] newArray(int size) {
			return new com.valrelor.android.models.user.InstagramResult$$Parcelable[size];
		}
	};
	
	public static InstagramResult read(Parcel parcel$$3, IdentityCollection identitySet$$1) {
		int identity$$2 = parcel$$3.readInt();
		// A key already present is a back-reference to an instance read earlier from this parcel.
		if (identitySet$$1.containsKey(identity$$2)) {
			// A key still marked reserved stops the read with an exception instead of returning an
			// unfinished instance.
			if (identitySet$$1.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (InstagramResult) identitySet$$1.get(identity$$2);
		}
		// Reserving a key before reading the fields lets nested reads detect references to this
		// instance.
		int identity$$3 = identitySet$$1.reserve();
		
		InstagramResult instagramResult$$3 = new InstagramResult();
		// Registering the empty instance before its children are read lets a back-reference inside
		// the picture list resolve to it.
		identitySet$$1.put(identity$$3, instagramResult$$3);
		instagramResult$$3.user_id = parcel$$3.readString();
		int int$$0 = parcel$$3.readInt();
		ArrayList<InstagramPicture> list$$0 = null;
		// A count of -1 leaves the list null and 0 gives an empty list; a count of 3 reads exactly
		// three pictures.
		if(int$$0 >= 0) {
			list$$0 = new ArrayList<InstagramPicture>(int$$0);
		
			for(int int$$1 = 0; int$$1 < int$$0; int$$1++) {
				InstagramPicture picture$$1 = InstagramPicture$$Parcelable.read(parcel$$3, identitySet$$1);
				list$$0.add(picture$$1);}
		}
		
		instagramResult$$3.pictures = list$$0;
		// Also stores the instance under the key read from the parcel, the one that later
		// back-references in this parcel carry.
		identitySet$$1.put(identity$$2, instagramResult$$3);
		return instagramResult$$3;
	}
}
