/*
 * Carries a Commons through an Android Parcel using Parceler's wrapper pattern. write and read are
 * static so parent wrappers can reuse them. They share an IdentityCollection, so an object that
 * appears twice in a graph is written once and read back as one instance. Fields must be written
 * and read in the same order: distance, then facebook.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Commons$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.Commons> {

  public static final Parcelable.Creator<Commons$$Parcelable> CREATOR =
      new Commons$$Parcelable.Creator<Commons$$Parcelable>() {
        @Override
        public Commons$$Parcelable createFromParcel(Parcel parcel) {
          // Each top-level read gets its own identity map, so sharing is only tracked within one
          // parcel.
          return new Commons$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Commons$$Parcelable[] newArray(int size) {
          return new Commons$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.match.Commons commons;

  public Commons$$Parcelable(com.valrelor.android.models.match.Commons commons) {
    this.commons = commons;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(commons, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.Commons commons, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // -1 means this instance has not been written yet in this parcel.
    int identity = identityMap.getKey(commons);
    if (identity != -1) {
      // A repeat reference writes only its key; read then returns the instance already built for
      // that key.
      parcel.writeInt(identity);
    } else {
      // The new key goes first, then the nested objects, which may themselves be written as bare
      // keys if already seen.
      parcel.writeInt(identityMap.put(commons));
      Distance$$Parcelable.write(commons.distance, parcel, flags, identityMap);
      FacebookData$$Parcelable.write(commons.facebook, parcel, flags, identityMap);
    }
  }

  @Override
  public com.valrelor.android.models.match.Commons getParcel() {
    return commons;
  }

  public static com.valrelor.android.models.match.Commons read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.match.Commons commons;
    int identity = parcel.readInt();
    // A known key means either a finished instance to share or one still being built.
    if (identityMap.containsKey(identity)) {
      // A reserved key marks an object whose construction has not finished; returning it would
      // form a reference loop, so reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.Commons)identityMap.get(identity);
    } else {
      int id = identityMap.reserve();
      commons = new com.valrelor.android.models.match.Commons();
      // The new object is registered before its children are read, and again under the parcel's
      // key afterwards, so a later occurrence of that key returns this same instance.
      identityMap.put(id, commons);
      commons.distance = Distance$$Parcelable.read(parcel, identityMap);
      commons.facebook = FacebookData$$Parcelable.read(parcel, identityMap);
      identityMap.put(identity, commons);
    }
    return commons;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
