/*
 * Wraps a MatchInstagramResult as an Android Parcelable by writing an identity key followed by a
 * length-prefixed list, whose elements InstagramResult$$Parcelable writes and reads. One
 * IdentityCollection is carried through the whole write and one through the whole read. As a
 * result, an instance that appears more than once is written once and restored as a single shared
 * object. write and read must agree on the order: identity, count, then each result.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MatchInstagramResult$$Parcelable implements Parcelable, ParcelWrapper<MatchInstagramResult> {
	private MatchInstagramResult matchInstagramResult$$0;
	
	public MatchInstagramResult$$Parcelable(MatchInstagramResult matchInstagramResult$$2) {
		matchInstagramResult$$0 = matchInstagramResult$$2;
	}
	
	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(matchInstagramResult$$0, parcel$$0, flags, new IdentityCollection());
	}
	
	public static void write(MatchInstagramResult matchInstagramResult$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
		// -1 means this instance has not yet been written to this parcel; otherwise only its key
		// is written.
		int identity$$0 = identitySet$$0.getKey(matchInstagramResult$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
			return;
		} else {
			// Registers the instance before writing the list, so any later reference to it inside
			// the nested results is written as just its key.
			int identity$$1 = identitySet$$0.put(matchInstagramResult$$1);
			parcel$$1.writeInt(identity$$1);
		}
		if(matchInstagramResult$$1.instagram_pictures == null) {
			// -1 encodes a null list; an empty list is written as 0.
			parcel$$1.writeInt(-1);
		} else {
			parcel$$1.writeInt(matchInstagramResult$$1.instagram_pictures.size());
			for(InstagramResult instagramResult$$0 : matchInstagramResult$$1.instagram_pictures) {
				// The nested results and their pictures all share this one identity set.
				InstagramResult$$Parcelable.write(instagramResult$$0, parcel$$1, flags$$0, identitySet$$0);
			}
		}
	}
	
	public int describeContents() {
		return 0;
	}
	
	@Override
	public MatchInstagramResult getParcel() {
		return matchInstagramResult$$0;
	}
	
	public static final Parcelable.Creator<MatchInstagramResult$$Parcelable> CREATOR = new Parcelable.Creator<MatchInstagramResult$$Parcelable>() {
		@Override
		public com.valrelor.android.models.user.MatchInstagramResult$$Parcelable createFromParcel(Parcel parcel$$2) {
			// A new identity set for each top-level read pairs with the new one created in
			// writeToParcel.
			return new com.valrelor.android.models.user.MatchInstagramResult$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}
		
		@Override
		public com.valrelor.android.models.user.MatchInstagramResult$$Parcelable[] newArray(int size) {
			return new com.valrelor.android.models.user.MatchInstagramResult$$Parcelable[size];
		}
	};
	
	public static MatchInstagramResult read(Parcel parcel$$3, IdentityCollection identitySet$$1) {
		int identity$$2 = parcel$$3.readInt();
		// A key seen before resolves to the instance already read, which keeps shared references
		// shared.
		if (identitySet$$1.containsKey(identity$$2)) {
			// A key still marked reserved ends the read with an exception rather than returning an
			// incomplete instance.
			if (identitySet$$1.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (MatchInstagramResult) identitySet$$1.get(identity$$2);
		}
		// Takes a key for this instance before any nested data is read.
		int identity$$3 = identitySet$$1.reserve();
		
		MatchInstagramResult matchInstagramResult$$3 = new MatchInstagramResult();
		// The empty instance is registered before the list is read, so nested back-references can
		// find it.
		identitySet$$1.put(identity$$3, matchInstagramResult$$3);
		int int$$0 = parcel$$3.readInt();
		ArrayList<InstagramResult> list$$0 = null;
		// A negative count leaves the list null; a count of 2 reads exactly two results, in order.
		if(int$$0 >= 0) {
			list$$0 = new ArrayList<InstagramResult>(int$$0);
		
			for(int int$$1 = 0; int$$1 < int$$0; int$$1++) {
				InstagramResult instagramResult$$1 = InstagramResult$$Parcelable.read(parcel$$3, identitySet$$1);
				list$$0.add(instagramResult$$1);}
		}
		
		matchInstagramResult$$3.instagram_pictures = list$$0;
		// Also stores the instance under the key written by the sender, which later
		// back-references in this parcel use.
		identitySet$$1.put(identity$$2, matchInstagramResult$$3);
		return matchInstagramResult$$3;
	}
}
