/*
 * Writes TemporaryProfileOptions into an Android Parcel and rebuilds it. The list travels as a
 * count (-1 for null) followed by each ListOfOptionsItem, written and read through that type's
 * static methods. One IdentityCollection is threaded through the whole tree, so an item present
 * twice is sent once and read back as a single instance. writeToParcel and CREATOR each start a
 * fresh collection for the top-level object.
 */
package com.valrelor.android.models.data;

public class TemporaryProfileOptions$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.valrelor.android.models.data.TemporaryProfileOptions> {

  private com.valrelor.android.models.data.TemporaryProfileOptions temporaryProfileOptions;

  public TemporaryProfileOptions$$Parcelable(com.valrelor.android.models.data.TemporaryProfileOptions temporaryProfileOptions$$2) {
    this.temporaryProfileOptions = temporaryProfileOptions$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(temporaryProfileOptions, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.valrelor.android.models.data.TemporaryProfileOptions temporaryProfileOptions$$3, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means the instance has not been written in this pass; a known instance is sent as its key
    // alone.
    int identity$$0 = identityMap$$0.getKey(temporaryProfileOptions$$3);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the key that read later uses to return this same instance for repeats.
      parcel$$1.writeInt(identityMap$$0.put(temporaryProfileOptions$$3));
      if (temporaryProfileOptions$$3.list_of_option_items == null) {
        parcel$$1.writeInt(-1);
      } else {
        // The count tells read how many item records follow, so three items give the int 3 and
        // then three records.
        parcel$$1.writeInt(temporaryProfileOptions$$3.list_of_option_items.size());
        for (com.valrelor.android.models.data.ListOfOptionsItem listOfOptionsItem$$0 : temporaryProfileOptions$$3.list_of_option_items) {
          // Sharing identityMap means the same ListOfOptionsItem at positions 0 and 2 is written
          // in full once and as a bare key the second time.
          com.valrelor.android.models.data.ListOfOptionsItem$$Parcelable.write(listOfOptionsItem$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.valrelor.android.models.data.TemporaryProfileOptions getParcel() {
    return temporaryProfileOptions;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.valrelor.android.models.data.TemporaryProfileOptions read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means the instance is referenced while it is still under construction, and
      // that cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.data.TemporaryProfileOptions) identityMap$$1.get(identity$$1);
    } else {
      // The instance is reserved and registered before the list is read, and the nested item reads
      // use the same collection.
      int key$$0 = identityMap$$1.reserve();
      com.valrelor.android.models.data.TemporaryProfileOptions temporaryProfileOptions$$4 = new com.valrelor.android.models.data.TemporaryProfileOptions();
      identityMap$$1.put(key$$0, temporaryProfileOptions$$4);
      int count$$1 = parcel$$2.readInt();
      java.util.ArrayList<com.valrelor.android.models.data.ListOfOptionsItem> list$$0;
      // -1 from write restores null, and 0 restores an empty list.
      if (count$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.valrelor.android.models.data.ListOfOptionsItem>(count$$1);
        for (int i$$0 = 0;i$$0 < count$$1;i$$0++) {
          list$$0.add(com.valrelor.android.models.data.ListOfOptionsItem$$Parcelable.read(parcel$$2, identityMap$$1));
        }
      }
      temporaryProfileOptions$$4.list_of_option_items = list$$0;
      // Records the finished instance under the parcel's key so that later references to that key
      // resolve to this object.
      identityMap$$1.put(identity$$1, temporaryProfileOptions$$4);
      return temporaryProfileOptions$$4;
    }
  }

  public static final android.os.Parcelable.Creator<TemporaryProfileOptions$$Parcelable> CREATOR = new android.os.Parcelable.Creator<TemporaryProfileOptions$$Parcelable>() {
    @Override
    public TemporaryProfileOptions$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A fresh collection per unparcel mirrors writeToParcel, so keys from different parcels
      // never mix.
      return new TemporaryProfileOptions$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public TemporaryProfileOptions$$Parcelable[] newArray(int size) {
      return new TemporaryProfileOptions$$Parcelable[size];
    }
  };
}
