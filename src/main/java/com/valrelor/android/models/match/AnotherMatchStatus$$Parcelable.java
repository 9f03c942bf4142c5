/*
 * Parcels AnotherMatchStatus for Android with Parceler's identity scheme: each instance gets an
 * int identity, and only its first appearance in a parcel carries its fields. write and read must
 * keep the same field order: process_id as a long, then match_id and state as strings. CREATOR
 * calls read with a new IdentityCollection for each parcel.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnotherMatchStatus$$Parcelable
    implements Parcelable, ParcelWrapper<AnotherMatchStatus>
{

  private AnotherMatchStatus anotherMatchStatus$$0;

  public AnotherMatchStatus$$Parcelable(AnotherMatchStatus anotherMatchStatus$$2) {
    anotherMatchStatus$$0 = anotherMatchStatus$$2;
  }


  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(anotherMatchStatus$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AnotherMatchStatus anotherMatchStatus$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(anotherMatchStatus$$2);
    // An identity already in the collection means this object was written earlier in the same
    // pass, so only the int is written.
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$1.put(anotherMatchStatus$$2);
      parcel$$3.writeInt(identity$$1);
      // The order here is process_id, match_id, state. read takes them in exactly this order, and
      // changing one side alone would put the wrong values in the wrong fields.
      parcel$$3.writeLong(anotherMatchStatus$$2.process_id);
      parcel$$3.writeString(anotherMatchStatus$$2.match_id);
      parcel$$3.writeString(anotherMatchStatus$$2.state);
    }
  }

  @Override
  public AnotherMatchStatus getParcel() {
    return anotherMatchStatus$$0;
  }

  public static final Parcelable.Creator<AnotherMatchStatus$$Parcelable> CREATOR = new Parcelable.Creator<AnotherMatchStatus$$Parcelable>() {


    @Override
    public AnotherMatchStatus$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new AnotherMatchStatus$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public AnotherMatchStatus$$Parcelable[] newArray(int size) {
      return new AnotherMatchStatus$$Parcelable[size];
    }

  };

  public static AnotherMatchStatus read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$6.readInt();
    if (identityMap$$2.containsKey(identity$$3)) {
      // A reserved identity belongs to an object whose read has not finished, so it cannot be
      // returned.
      if (identityMap$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException(((("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                              "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."))));
      }
      return ((AnotherMatchStatus) identityMap$$2.get(identity$$3));
    } else {
      // The new instance is registered under a reserved identity before its fields are read, then
      // under the parcel's identity once they are set.
      int identity$$2 = identityMap$$2.reserve();
      AnotherMatchStatus anotherMatchStatus$$1 = new AnotherMatchStatus();
      identityMap$$2.put(identity$$2, anotherMatchStatus$$1);
      anotherMatchStatus$$1.process_id = parcel$$6.readLong();
      anotherMatchStatus$$1.match_id = parcel$$6.readString();
      anotherMatchStatus$$1.state = parcel$$6.readString();
      identityMap$$2.put(identity$$3, anotherMatchStatus$$1);
      return anotherMatchStatus$$1;
    }
  }

  @Override
  public int describeContents() {
    // Reports no special contents such as file descriptors.
    return 0;
  }

}
