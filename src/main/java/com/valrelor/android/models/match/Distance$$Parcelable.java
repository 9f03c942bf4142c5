/*
 * Lets a Distance travel in an Android Parcel: the CREATOR rebuilds it with read, writeToParcel
 * writes it with write, and getParcel hands back the wrapped object. Both static methods use an
 * IdentityCollection that tracks instances already handled, so an object seen twice in one parcel
 * is written once and read back as the same instance. The field order in write, km then estimate,
 * must match the order in read or the values come back in the wrong fields.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Distance$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.Distance> {

  public static final Parcelable.Creator<Distance$$Parcelable> CREATOR =
      new Parcelable.Creator<Distance$$Parcelable>() {
        @Override
        public Distance$$Parcelable createFromParcel(Parcel parcel) {
          return new Distance$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Distance$$Parcelable[] newArray(int size) {
          return new Distance$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.match.Distance distance;

  public Distance$$Parcelable(com.valrelor.android.models.match.Distance distance) {
    this.distance = distance;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(distance, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.Distance distance, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written; any other value means only its key is
    // written again, with no field data.
    int identity = identityMap.getKey(distance);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(distance));
      parcel.writeInt(distance.km);
      parcel.writeString(distance.estimate);
    }
  }

  @Override
  public com.valrelor.android.models.match.Distance getParcel() {
    return distance;
  }

  public static com.valrelor.android.models.match.Distance read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.match.Distance distance;
    int identity = parcel.readInt();
    // A known key returns the instance built earlier; a key that is still only reserved belongs to
    // an instance being built, so following it would loop and the call throws instead.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.Distance)identityMap.get(identity);
    } else {
      int id = identityMap.reserve();
      distance = new com.valrelor.android.models.match.Distance();
      identityMap.put(id, distance);
      distance.km = parcel.readInt();
      distance.estimate = parcel.readString();
      identityMap.put(identity, distance);
    }
    return distance;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
