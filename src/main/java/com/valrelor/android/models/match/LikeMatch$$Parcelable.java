/*
 * Wraps a LikeMatch as an Android Parcelable so it can be carried in a Parcel. write stores an
 * identity number for the object and then its three fields. read rebuilds a LikeMatch from that
 * same sequence, or returns the instance it already built when the number repeats. CREATOR calls
 * read when Android restores the wrapper, and getParcel hands back the wrapped object. write and
 * read must keep the fields in the same order.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LikeMatch$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.LikeMatch>
{

  private com.valrelor.android.models.match.LikeMatch likeMatch$$0;

  public LikeMatch$$Parcelable(com.valrelor.android.models.match.LikeMatch likeMatch$$2) {
    likeMatch$$0 = likeMatch$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so numbers only match up repeated
    // objects within this one write.
    write(likeMatch$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.LikeMatch likeMatch$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(likeMatch$$1);
    // An object already written in this pass is stored as its number alone. Otherwise put assigns
    // a new number, and that number goes ahead of the fields.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(likeMatch$$1));
      // The boolean is sent as the int 1 or 0. The layout is int id, int flag, string, long, and
      // read must take them in exactly this order.
      parcel$$3.writeInt(likeMatch$$1.connected ? 1 : 0);
      parcel$$3.writeString(likeMatch$$1.messageReceived);
      parcel$$3.writeLong(likeMatch$$1.sparkUntil);
    }
  }

  @Override
  public com.valrelor.android.models.match.LikeMatch getParcel() {
    return likeMatch$$0;
  }

  public static com.valrelor.android.models.match.LikeMatch read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$3 = parcel$$4.readInt();
    // A number that is known but still reserved belongs to an object whose fields are still being
    // read, so reading stops with an exception instead of returning a half-built instance.
    if (identityMap$$1.containsKey(identity$$3)) {
      if (identityMap$$1.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.valrelor.android.models.match.LikeMatch) identityMap$$1.get(identity$$3));
    }
    // The new instance is stored under a reserved key before any field is read. It is stored under
    // the number from the parcel only after all its fields are read.
    int key$$0 = identityMap$$1.reserve();
    com.valrelor.android.models.match.LikeMatch likeMatch$$2 = new com.valrelor.android.models.match.LikeMatch();
    identityMap$$1.put(key$$0, likeMatch$$2);
    // Any int other than 1 reads as false.
    likeMatch$$2.connected = parcel$$4.readInt() == 1;
    likeMatch$$2.messageReceived = parcel$$4.readString();
    likeMatch$$2.sparkUntil = parcel$$4.readLong();
    identityMap$$1.put(identity$$3, likeMatch$$2);
    return likeMatch$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<com.valrelor.android.models.match.LikeMatch$$Parcelable> CREATOR = new Creator<com.valrelor.android.models.match.LikeMatch$$Parcelable>() {
    @Override
    public com.valrelor.android.models.match.LikeMatch$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new com.valrelor.android.models.match.LikeMatch$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.valrelor.android.models.match.LikeMatch$$Parcelable[] newArray(int size) {
      return new com.valrelor.android.models.match.LikeMatch$$Parcelable[size];
    }
  };
}
