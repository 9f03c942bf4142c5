/*
 * Turns a FacebookAlbum into an Android Parcelable and back. writeToParcel and CREATOR delegate to
 * the static write and read. Those take an IdentityCollection, so an instance met twice during one
 * pass is written once and read back as the same object. The parcel holds an int identity key and
 * then, for a first occurrence only, id, name and count.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookAlbum$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.user.FacebookAlbum> {

  public static final Parcelable.Creator<FacebookAlbum$$Parcelable> CREATOR =
      new Parcelable.Creator<FacebookAlbum$$Parcelable>() {
        @Override
        public FacebookAlbum$$Parcelable createFromParcel(Parcel parcel) {
          return new FacebookAlbum$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FacebookAlbum$$Parcelable[] newArray(int size) {
          return new FacebookAlbum$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.user.FacebookAlbum facebookAlbum;

  public FacebookAlbum$$Parcelable(com.valrelor.android.models.user.FacebookAlbum facebookAlbum) {
    this.facebookAlbum = facebookAlbum;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection per call means repeats are shared only within this one top-level write, and
    // CREATOR's read starts empty in the same way.
    write(facebookAlbum, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.user.FacebookAlbum facebookAlbum, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written with this collection; otherwise only its key
    // is written, and the reader returns the object it already built.
    int identity = identityMap.getKey(facebookAlbum);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(facebookAlbum));
      // These three writes must stay in the same order and types as the reads in read.
      parcel.writeString(facebookAlbum.id);
      parcel.writeString(facebookAlbum.name);
      parcel.writeInt(facebookAlbum.count);
    }
  }

  @Override
  public com.valrelor.android.models.user.FacebookAlbum getParcel() {
    return facebookAlbum;
  }

  public static com.valrelor.android.models.user.FacebookAlbum read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.user.FacebookAlbum facebookAlbum;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.user.FacebookAlbum)identityMap.get(identity);
    } else {
      // The empty instance is stored in a reserved slot before its fields are read, then stored
      // under the parcel's identity, so later occurrences of that key return this same object.
      int id = identityMap.reserve();
      facebookAlbum = new com.valrelor.android.models.user.FacebookAlbum();
      identityMap.put(id, facebookAlbum);
      facebookAlbum.id = parcel.readString();
      facebookAlbum.name = parcel.readString();
      facebookAlbum.count = parcel.readInt();
      identityMap.put(identity, facebookAlbum);
    }
    return facebookAlbum;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
