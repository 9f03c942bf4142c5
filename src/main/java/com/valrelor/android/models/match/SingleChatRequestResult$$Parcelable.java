/*
 * Wraps a SingleChatRequestResult for an Android Parcel through Parceler, writing its fields in a
 * fixed order and reading them back in the same order. The nested condition, distance and user
 * objects go to their own Parcelable classes with the same flags and IdentityCollection. An object
 * reached twice within one pass is therefore stored once and restored as a single shared instance.
 * The nullable expires value carries a leading int marker, and CREATOR rebuilds the wrapper from
 * an incoming parcel with a fresh IdentityCollection.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SingleChatRequestResult$$Parcelable implements Parcelable, ParcelWrapper<SingleChatRequestResult> {

  private SingleChatRequestResult singleChatRequestResult;

  public SingleChatRequestResult$$Parcelable(SingleChatRequestResult singleChatRequestResult$$0) {
    singleChatRequestResult = singleChatRequestResult$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(singleChatRequestResult, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SingleChatRequestResult singleChatRequestResult$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A result already written in this pass is recorded only by its key; -1 means it is new, so
    // its key and fields follow.
    int identity$$0 = identityMap$$0.getKey(singleChatRequestResult$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(singleChatRequestResult$$1));
      // The order condition, expires, distance, price, free, user must match read exactly;
      // reordering either side shifts every later value.
      ChatRequestConditions$$Parcelable.write(singleChatRequestResult$$1.condition, parcel$$1, flags$$0, identityMap$$0);
      // A null expires writes only -1; otherwise 1 is followed by the long, for example 1 then
      // 5000 for an expiry of 5000.
      if (singleChatRequestResult$$1.expires == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeLong(singleChatRequestResult$$1.expires);
      }
      Distance$$Parcelable.write(singleChatRequestResult$$1.distance, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeInt(singleChatRequestResult$$1.price);
      parcel$$1.writeInt(singleChatRequestResult$$1.free ? 1 : 0);
      User$$Parcelable.write(singleChatRequestResult$$1.user, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public SingleChatRequestResult getParcel() {
    return singleChatRequestResult;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static SingleChatRequestResult read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id = parcel$$2.readInt();
        // A known id returns the instance rebuilt earlier in this parcel, unless that slot is
        // still reserved, in which case ParcelerRuntimeException stops the read.
        if (identityMap$$1.containsKey(id)) {
          if (identityMap$$1.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return (SingleChatRequestResult) identityMap$$1.get(id);
        }
        int key = identityMap$$1.reserve();
        SingleChatRequestResult singleChatRequestResult$$2 = new SingleChatRequestResult();
        // The empty result is registered under the reserved key before the nested reads below,
        // which receive the same IdentityCollection.
        identityMap$$1.put(key, singleChatRequestResult$$2);
        singleChatRequestResult$$2.condition = ChatRequestConditions$$Parcelable.read(parcel$$2, identityMap$$1);
        // Any negative marker means null and no long follows, so a -1 consumes a single int;
        // otherwise the long is read next.
        singleChatRequestResult$$2.expires = parcel$$2.readInt() < 0 ? null : parcel$$2.readLong();
        singleChatRequestResult$$2.distance = Distance$$Parcelable.read(parcel$$2, identityMap$$1);
        singleChatRequestResult$$2.price = parcel$$2.readInt();
        // free comes back true only for the value 1 that write emits for true.
        singleChatRequestResult$$2.free = parcel$$2.readInt() == 1;
        singleChatRequestResult$$2.user = User$$Parcelable.read(parcel$$2, identityMap$$1);
        // Stored again under the id read at the start, so later entries in this parcel carrying
        // that id return this object.
        identityMap$$1.put(id, singleChatRequestResult$$2);
        return singleChatRequestResult$$2;
  }

  public static final Parcelable.Creator<SingleChatRequestResult$$Parcelable> CREATOR = new Parcelable.Creator<SingleChatRequestResult$$Parcelable>() {
        @Override
        public SingleChatRequestResult$$Parcelable createFromParcel(Parcel parcel$$3) {
          // A new IdentityCollection per incoming parcel keeps keys from different parcels apart.
          return new SingleChatRequestResult$$Parcelable(SingleChatRequestResult$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public SingleChatRequestResult$$Parcelable[] newArray(int size) {
          return new SingleChatRequestResult$$Parcelable[size];
        }
      };
}
