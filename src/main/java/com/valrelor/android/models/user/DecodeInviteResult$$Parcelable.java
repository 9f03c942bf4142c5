/*
 * Writes a DecodeInviteResult into an Android Parcel and reads it back. Parceler's
 * IdentityCollection numbers each object once per parcel, so a repeated object is stored by its id
 * only. write emits the id, then match, then invited_by through User$$Parcelable, passing the same
 * collection so nested users share the numbering. read consumes the values in that order, and the
 * CREATOR puts the result in a new wrapper.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.match.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class DecodeInviteResult$$Parcelable
implements Parcelable, ParcelWrapper<DecodeInviteResult>
{

  private DecodeInviteResult decodeInviteResult$$0;

  public DecodeInviteResult$$Parcelable(DecodeInviteResult decodeInviteResult$$2) {
    decodeInviteResult$$0 = decodeInviteResult$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new collection, so ids never carry over between parcels.
    write(decodeInviteResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(DecodeInviteResult decodeInviteResult$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(decodeInviteResult$$1);
    // -1 means the object has not been seen yet; otherwise only its id is written, because its
    // fields went in earlier.
    if (identity$$0  != -1) {
      parcel$$0 .writeInt(identity$$0 );
    } else {
      identity$$0 = identityMap$$0 .put(decodeInviteResult$$1);
      parcel$$0 .writeInt(identity$$0 );
      // match is written before invited_by, the reverse of the class's field order, and read
      // depends on this order.
      User$$Parcelable.write(decodeInviteResult$$1.match, parcel$$0, flags, identityMap$$0 );
      User$$Parcelable.write(decodeInviteResult$$1.invited_by, parcel$$0, flags, identityMap$$0 );
    }
  }

  @SuppressWarnings("SuspiciousMethodCalls")
@Override
  public DecodeInviteResult getParcel() {
    return decodeInviteResult$$0;
  }

  static public DecodeInviteResult read(Parcel parcel$$2, IdentityCollection identityMap$$0) {
    int identity$$2 = parcel$$2.readInt();
    if (identityMap$$0 .containsKey(identity$$2)) {
      // An id that is known but still reserved means that object is still being read, a loop that
      // can't be resolved, so this throws.
      if (identityMap$$0 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DecodeInviteResult)identityMap$$0 .get(identity$$2);
    } else {
      // Reserves a slot and registers the empty instance there before its users are read, so
      // references back to it can be found.
      int identity$$1 = identityMap$$0 .reserve();
      DecodeInviteResult decodeInviteResult$$4 = new DecodeInviteResult();
      identityMap$$0 .put(identity$$1, decodeInviteResult$$4);
      decodeInviteResult$$4.match = User$$Parcelable.read(parcel$$2, identityMap$$0 );
      decodeInviteResult$$4.invited_by = User$$Parcelable.read(parcel$$2, identityMap$$0 );
      DecodeInviteResult decodeInviteResult$$3 = decodeInviteResult$$4;
      // The instance is also registered under the parcel's id, so a later repeat of that id
      // returns this same instance.
      identityMap$$0 .put(identity$$2, decodeInviteResult$$3);
      return decodeInviteResult$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DecodeInviteResult$$Parcelable> CREATOR = new Parcelable.Creator<DecodeInviteResult$$Parcelable>() {


    @Override
    public DecodeInviteResult$$Parcelable createFromParcel(Parcel parcel$$1) {
      // The reading side also starts with an empty collection, matching writeToParcel.
      return new DecodeInviteResult$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public DecodeInviteResult$$Parcelable[] newArray(int size) {
      return new DecodeInviteResult$$Parcelable[size];
    }
  };

}
