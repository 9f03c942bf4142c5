/*
 * Moves a UserDetails through an Android Parcel field by field. An IdentityCollection records each
 * instance already written or read, so a repeated reference is sent as a key alone and rebuilt as
 * the same object. writeToParcel and CREATOR each start a fresh collection and call the static
 * write and read, which pass that collection on to the User wrapper for the nested user. read must
 * consume values in the order write produced them: identity int, then base_url, then user.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.match.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserDetails$$Parcelable implements Parcelable, ParcelWrapper<com.valrelor.android.models.user.UserDetails> {

  private com.valrelor.android.models.user.UserDetails userDetails;

  public UserDetails$$Parcelable(com.valrelor.android.models.user.UserDetails userDetails$$3) {
    userDetails = userDetails$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(userDetails, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.user.UserDetails userDetails$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$2) {
    // A result of -1 means this instance has not been written in this pass. Otherwise only its
    // earlier key is written, so a second reference to the same object adds one int and no fields.
    int identity$$2 = identityMap$$2.getKey(userDetails$$2);
    if (identity$$2 != -1) {
      parcel$$3.writeInt(identity$$2);
    } else {
      parcel$$3.writeInt(identityMap$$2.put(userDetails$$2));
      parcel$$3.writeString(userDetails$$2.base_url);
      User$$Parcelable.write(userDetails$$2.user, parcel$$3, flags, identityMap$$2);
    }
  }

  @Override
  public com.valrelor.android.models.user.UserDetails getParcel() {
    return userDetails;
  }

  public static com.valrelor.android.models.user.UserDetails read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
    int identity$$3 = parcel$$4.readInt();
    if (identityMap$$3.containsKey(identity$$3)) {
      if (identityMap$$3.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.user.UserDetails) identityMap$$3.get(identity$$3);
    }
    // A key is reserved and given the new instance before its fields are read. Once base_url and
    // user have been read, the instance is also stored under the identity read from the parcel, so
    // later occurrences of that identity return this same object.
    int key$$1 = identityMap$$3.reserve();
    com.valrelor.android.models.user.UserDetails userDetails$$4 = new com.valrelor.android.models.user.UserDetails();
    identityMap$$3.put(key$$1, userDetails$$4);
    userDetails$$4.base_url = parcel$$4.readString();
    userDetails$$4.user = User$$Parcelable.read(parcel$$4, identityMap$$3);
    identityMap$$3.put(identity$$3, userDetails$$4);
    return userDetails$$4;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<UserDetails$$Parcelable> CREATOR = new Parcelable.Creator<UserDetails$$Parcelable>() {
    @Override
    public UserDetails$$Parcelable createFromParcel(Parcel parcel) {
      return new UserDetails$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UserDetails$$Parcelable[] newArray(int size) {
      return new UserDetails$$Parcelable[size];
    }
  };
}
