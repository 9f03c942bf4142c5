/*
 * Carries a FacebookFriend through an Android Parcel. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and pass it to the static write and read. Other callers can pass one
 * shared collection to both, so an instance that appears twice is written once and comes back as
 * one object. The three strings are written and read in the same order, id, first name, last name;
 * changing one side alone would put each value in the wrong field.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookFriend$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.FacebookFriend> {

  public static final Parcelable.Creator<FacebookFriend$$Parcelable> CREATOR =
      new Parcelable.Creator<FacebookFriend$$Parcelable>() {
        @Override
        public FacebookFriend$$Parcelable createFromParcel(Parcel parcel) {
          return new FacebookFriend$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FacebookFriend$$Parcelable[] newArray(int size) {
          return new FacebookFriend$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.match.FacebookFriend facebookFriend;

  public FacebookFriend$$Parcelable(com.valrelor.android.models.match.FacebookFriend facebookFriend) {
    this.facebookFriend = facebookFriend;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(facebookFriend, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.FacebookFriend facebookFriend, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(facebookFriend);
    // An instance already in the collection is written as its key alone, with no field data after
    // it.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put adds the instance and returns its new key, which goes before the field data so read
      // can register the rebuilt instance under the same key.
      parcel.writeInt(identityMap.put(facebookFriend));
      parcel.writeString(facebookFriend.id);
      parcel.writeString(facebookFriend.first_name);
      parcel.writeString(facebookFriend.last_name);
    }
  }

  @Override
  public com.valrelor.android.models.match.FacebookFriend getParcel() {
    return facebookFriend;
  }

  public static com.valrelor.android.models.match.FacebookFriend read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.match.FacebookFriend facebookFriend;
    int identity = parcel.readInt();
    // isReserved is true for a key whose instance is still being built, so returning it would hand
    // out a half-filled object; the call throws instead.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.FacebookFriend)identityMap.get(identity);
    } else {
      int id = identityMap.reserve();
      facebookFriend = new com.valrelor.android.models.match.FacebookFriend();
      identityMap.put(id, facebookFriend);
      facebookFriend.id = parcel.readString();
      facebookFriend.first_name = parcel.readString();
      facebookFriend.last_name = parcel.readString();
      identityMap.put(identity, facebookFriend);
    }
    return facebookFriend;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
