/*
 * Wraps a FacebookPicture for passing in an Android Parcel. The static write and read store its
 * four fields in one fixed order behind an integer key from an IdentityCollection. A picture that
 * appears twice within one pass is written once and read back as a single shared instance. CREATOR
 * and writeToParcel each begin a pass with a new collection.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookPicture$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.models.user.FacebookPicture> {
  public static final Parcelable.Creator<FacebookPicture$$Parcelable> CREATOR = new Parcelable.Creator<FacebookPicture$$Parcelable>() {
    @Override
    public FacebookPicture$$Parcelable createFromParcel(Parcel parcel) {
      return new FacebookPicture$$Parcelable(FacebookPicture$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FacebookPicture$$Parcelable[] newArray(int size) {
      return new FacebookPicture$$Parcelable[size];
    }
  };

  private com.valrelor.android.models.user.FacebookPicture facebookPicture$$0;

  public FacebookPicture$$Parcelable(FacebookPicture facebookPicture) {
    facebookPicture$$0 = facebookPicture;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(facebookPicture$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(FacebookPicture facebookPicture, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 means this picture has not been written yet in this pass.
    int identity = identityMap.getKey(facebookPicture);
    if (identity != -1) {
      // Already written: only the reference key is stored
      parcel.writeInt(identity);
    } else {
      // The field order here is url, width, id, height, not the declaration order. read must
      // consume exactly this sequence, since the parcel holds no field names.
      parcel.writeInt(identityMap.put(facebookPicture));
      parcel.writeString(facebookPicture.full_size_url);
      parcel.writeInt(facebookPicture.width);
      parcel.writeString(facebookPicture.id);
      parcel.writeInt(facebookPicture.height);
    }
  }

  @Override
  public com.valrelor.android.models.user.FacebookPicture getParcel() {
    return facebookPicture$$0;
  }

  public static FacebookPicture read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key returns the instance already built for it.
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled is a reference back to an object still being
      // read, and reading ends with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FacebookPicture) identityMap.get(identity);
    }
    // The empty object is registered before its fields are read, then stored under the parcel's
    // key once it is complete.
    int reservation = identityMap.reserve();
    FacebookPicture facebookPicture = new FacebookPicture();
    identityMap.put(reservation, facebookPicture);
    facebookPicture.full_size_url = parcel.readString();
    facebookPicture.width = parcel.readInt();
    facebookPicture.id = parcel.readString();
    facebookPicture.height = parcel.readInt();
    identityMap.put(identity, facebookPicture);
    return facebookPicture;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
