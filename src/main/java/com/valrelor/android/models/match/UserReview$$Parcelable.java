/*
 * Lets a UserReview travel through an Android Parcel and be rebuilt from it. writeToParcel starts
 * an empty IdentityCollection and calls the static write, which writes an identity key and, the
 * first time an instance is seen, its fields in the fixed order date_rating, comment, first_name.
 * read mirrors this, reading the key first and either returning the instance already rebuilt under
 * it or reading the fields in that same order. Any change to the field order in write must be made
 * in read as well, or values land in the wrong fields.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserReview$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.UserReview> {

  private com.valrelor.android.models.match.UserReview userReview$$0;

  public UserReview$$Parcelable(com.valrelor.android.models.match.UserReview userReview$$2) {
    userReview$$0 = userReview$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(userReview$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.UserReview userReview$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 when this instance has not been written yet in the current pass.
    int identity$$0 = identityMap$$0.getKey(userReview$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key assigned by put goes ahead of the fields so the reader can register the rebuilt
      // object under the same number; a repeated instance writes only its key.
      parcel$$1.writeInt(identityMap$$0.put(userReview$$1));
      parcel$$1.writeInt(userReview$$1.date_rating);
      parcel$$1.writeString(userReview$$1.comment);
      parcel$$1.writeString(userReview$$1.first_name);
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public com.valrelor.android.models.match.UserReview getParcel() {
    return userReview$$0;
  }

  public static final Parcelable.Creator<UserReview$$Parcelable> CREATOR = new Parcelable.Creator<UserReview$$Parcelable>() {
    @Override
    public com.valrelor.android.models.match.UserReview$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each createFromParcel starts an empty identity map, so keys only resolve against objects
      // read from this one parcel.
      return new com.valrelor.android.models.match.UserReview$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.valrelor.android.models.match.UserReview$$Parcelable[] newArray(int size) {
      return new com.valrelor.android.models.match.UserReview$$Parcelable[size];
    }
  };

  public static com.valrelor.android.models.match.UserReview read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key marks an object still being built, so meeting it again means a reference
      // loop, which is reported by throwing.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.UserReview) identityMap$$1.get(identity$$1);
    }
    // The object is put under a reserved slot before its fields are read, so the loop check above
    // can see it while it is still incomplete.
    int key1$$0 = identityMap$$1.reserve();
    com.valrelor.android.models.match.UserReview userReview$$3 = new com.valrelor.android.models.match.UserReview();
    identityMap$$1.put(key1$$0, userReview$$3);
    userReview$$3.date_rating = parcel$$3.readInt();
    userReview$$3.comment = parcel$$3.readString();
    userReview$$3.first_name = parcel$$3.readString();
    // Registering under the key read from the parcel lets a later repeat of that key return this
    // same object.
    identityMap$$1.put(identity$$1, userReview$$3);
    return userReview$$3;
  }
}
