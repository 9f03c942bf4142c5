/*
 * Wraps a Stalking as an Android Parcelable for the Parceler library. write flattens the fields
 * into a Parcel and read rebuilds them. Both use an IdentityCollection that maps each instance to
 * an integer id, so an instance met twice is written once and read back as the same object. The
 * two methods must keep the same field order, because a Parcel stores values by position only.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Stalking$$Parcelable implements Parcelable, ParcelWrapper<Stalking> {

  private Stalking stalking$$0;

  public Stalking$$Parcelable(Stalking stalking$$2) {
    stalking$$0 = stalking$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(stalking$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Stalking stalking$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet seen. A known instance is written as its id alone,
    // with no fields after it.
    int identity$$0 = identityMap$$0.getKey(stalking$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(stalking$$1);
      parcel$$1.writeInt(identity$$0);
      // The order here is charm_sensitivity, checkout_time, viewed_me, pickiness, liked_me,
      // passed_me, frequency, and read consumes the same sequence. Reordering one side shifts
      // every later value.
      parcel$$1.writeFloat(stalking$$1.charm_sensitivity);
      parcel$$1.writeInt(stalking$$1.checkout_time);
      parcel$$1.writeLong(stalking$$1.viewed_me);
      parcel$$1.writeInt(stalking$$1.pickiness);
      parcel$$1.writeLong(stalking$$1.liked_me);
      parcel$$1.writeLong(stalking$$1.passed_me);
      parcel$$1.writeString(stalking$$1.frequency);
    }
  }

  @Override
  public Stalking getParcel() {
    return stalking$$0;
  }

  public static final Parcelable.Creator<Stalking$$Parcelable> CREATOR = new Creator<Stalking$$Parcelable>() {
    @Override
    public Stalking$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh IdentityCollection is made per call, so the ids written by write only mean
      // something within one parcel.
      return new Stalking$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Stalking$$Parcelable[] newArray(int size) {
      return new Stalking$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public static Stalking read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
    int identity$$2 = parcel$$5.readInt();
    // An id already present means this instance was read earlier in the same parcel. If that slot
    // is still only reserved, the object is mid-construction, the loop cannot be resolved, and an
    // exception is thrown.
    if (identityMap$$3.containsKey(identity$$2)) {
      if (identityMap$$3.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Stalking) identityMap$$3.get(identity$$2);
    } else {
      // The empty instance is registered under a reserved slot before its fields are read. Only
      // afterwards is it stored under the id taken from the parcel.
      int reservation$$0 = identityMap$$3.reserve();
      Stalking stalking$$3 = new Stalking();
      identityMap$$3.put(reservation$$0, stalking$$3);
          stalking$$3.charm_sensitivity = parcel$$5.readFloat();
          stalking$$3.checkout_time = parcel$$5.readInt();
          stalking$$3.viewed_me = parcel$$5.readLong();
          stalking$$3.pickiness = parcel$$5.readInt();
          stalking$$3.liked_me = parcel$$5.readLong();
          stalking$$3.passed_me = parcel$$5.readLong();
          stalking$$3.frequency = parcel$$5.readString();
      identityMap$$3.put(identity$$2, stalking$$3);
      return stalking$$3;
    }
  }
}
