/*
 * Wraps a FacebookLike as a Parcelable. write stores an instance key and then id and name. read
 * takes the key and either returns the instance already rebuilt under it or creates a new
 * FacebookLike and reads the two strings in the same order. The IdentityCollection passed to both
 * calls makes a repeated instance come back as the same object; a new one is made for each
 * top-level write or CREATOR call.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookLike$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.FacebookLike> {

  /**
   * Android looks up this static field by name to rebuild the wrapper; newArray only allocates an
   * empty array of the given size.
   */
  public static final Parcelable.Creator<FacebookLike$$Parcelable> CREATOR =
      new Parcelable.Creator<FacebookLike$$Parcelable>() {
        @Override
        public FacebookLike$$Parcelable createFromParcel(Parcel parcel) {
          return new FacebookLike$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FacebookLike$$Parcelable[] newArray(int size) {
          return new FacebookLike$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.match.FacebookLike facebookLike;

  public FacebookLike$$Parcelable(com.valrelor.android.models.match.FacebookLike facebookLike) {
    this.facebookLike = facebookLike;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(facebookLike, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.FacebookLike facebookLike, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(facebookLike);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes before the strings so read can store the rebuilt instance under it for later
      // references.
      parcel.writeInt(identityMap.put(facebookLike));
      parcel.writeString(facebookLike.id);
      parcel.writeString(facebookLike.name);
    }
  }

  @Override
  public com.valrelor.android.models.match.FacebookLike getParcel() {
    return facebookLike;
  }

  public static com.valrelor.android.models.match.FacebookLike read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.match.FacebookLike facebookLike;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.FacebookLike)identityMap.get(identity);
    } else {
      int id = identityMap.reserve();
      facebookLike = new com.valrelor.android.models.match.FacebookLike();
      identityMap.put(id, facebookLike);
      facebookLike.id = parcel.readString();
      facebookLike.name = parcel.readString();
      // Registered only after both strings are read, so the key from the parcel maps to a complete
      // instance.
      identityMap.put(identity, facebookLike);
    }
    return facebookLike;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
