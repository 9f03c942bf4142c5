/*
 * Wraps a PictureData so it can travel in an Android Parcel through the Parceler library. write
 * and read move the eight fields as a flat sequence with no field names, so the order must stay
 * identical in both methods. An IdentityCollection is shared across one write or read pass, so an
 * instance seen before is stored as just its key and restored as the same object. CREATOR rebuilds
 * the wrapper on the receiving side.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PictureData$$Parcelable implements Parcelable, ParcelWrapper<PictureData> {

  private PictureData pictureData;

  public PictureData$$Parcelable(PictureData pictureData$$0) {
    pictureData = pictureData$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(pictureData, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PictureData pictureData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this object has not been written in the current pass; otherwise only its key is
    // written and the fields are not repeated.
    int identity$$0 = identityMap$$0.getKey(pictureData$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(pictureData$$1));
      // Order is p300, original, p600, tmp, id, p60, p120, cropped; read must consume them in
      // exactly this order or every later value shifts.
      parcel$$1.writeString(pictureData$$1.p300);
      parcel$$1.writeString(pictureData$$1.original);
      parcel$$1.writeString(pictureData$$1.p600);
      // The boolean goes as an int, 1 or 0, and read turns it back by comparing with 1.
      parcel$$1.writeInt(pictureData$$1.tmp ? 1 : 0);
      parcel$$1.writeLong(pictureData$$1.id);
      parcel$$1.writeString(pictureData$$1.p60);
      parcel$$1.writeString(pictureData$$1.p120);
      parcel$$1.writeString(pictureData$$1.cropped);
    }
  }

  @Override
  public PictureData getParcel() {
    return pictureData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static PictureData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int id = parcel$$2.readInt();
        // A key already in the map refers to an instance from earlier in this parcel; if that slot
        // is still only reserved, the exception is raised instead of returning it.
        if (identityMap$$1.containsKey(id)) {
          if (identityMap$$1.isReserved(id)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return (PictureData) identityMap$$1.get(id);
        }
        int key = identityMap$$1.reserve();
        PictureData pictureData$$2 = new PictureData();
        // The empty instance is registered under the reserved key before any field is read.
        identityMap$$1.put(key, pictureData$$2);
        pictureData$$2.p300 = parcel$$2.readString();
        pictureData$$2.original = parcel$$2.readString();
        pictureData$$2.p600 = parcel$$2.readString();
        pictureData$$2.tmp = parcel$$2.readInt() == 1;
        pictureData$$2.id = parcel$$2.readLong();
        pictureData$$2.p60 = parcel$$2.readString();
        pictureData$$2.p120 = parcel$$2.readString();
        pictureData$$2.cropped = parcel$$2.readString();
        // The instance is also stored under the id read from the parcel, so later back-references
        // carrying that id return this object.
        identityMap$$1.put(id, pictureData$$2);
        return pictureData$$2;
  }

  public static final Parcelable.Creator<PictureData$$Parcelable> CREATOR = new Parcelable.Creator<PictureData$$Parcelable>() {
        @Override
        public PictureData$$Parcelable createFromParcel(Parcel parcel$$3) {
          // Each incoming parcel starts with a fresh IdentityCollection, so keys from one parcel
          // are never looked up in another.
          return new PictureData$$Parcelable(PictureData$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public PictureData$$Parcelable[] newArray(int size) {
          return new PictureData$$Parcelable[size];
        }
      };
}
