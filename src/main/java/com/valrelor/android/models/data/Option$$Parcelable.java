/*
 * Lets an Option travel inside an Android Parcel by writing and reading its two strings in a fixed
 * order. CREATOR rebuilds the wrapper through the static read, and writeToParcel goes through the
 * static write. A shared IdentityCollection gives each Option instance an integer key, so an
 * instance met again in the same pass is written, and read back, as that key alone.
 */
package com.valrelor.android.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Option$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.data.Option> {

  /**
   * Android looks up this public static CREATOR by name to rebuild the wrapper; each rebuild
   * starts with an empty IdentityCollection.
   */
  public static final Parcelable.Creator<Option$$Parcelable> CREATOR =
      new Parcelable.Creator<Option$$Parcelable>() {
        @Override
        public Option$$Parcelable createFromParcel(Parcel parcel) {
          return new Option$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Option$$Parcelable[] newArray(int size) {
          return new Option$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.data.Option option;

  public Option$$Parcelable(com.valrelor.android.models.data.Option option) {
    this.option = option;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(option, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.data.Option option, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    int identity = identityMap.getKey(option);
    // getKey returns -1 for an instance not yet written; a known instance gets only its key, not
    // its fields.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(option));
      // Written name first, then picture_url; read takes them in the same order, so changing the
      // order on one side only would swap the two strings.
      parcel.writeString(option.name);
      parcel.writeString(option.picture_url);
    }
  }

  @Override
  public com.valrelor.android.models.data.Option getParcel() {
    return option;
  }

  public static com.valrelor.android.models.data.Option read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.data.Option option;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.data.Option)identityMap.get(identity);
    } else {
      // The new instance is registered under a reserved id before its fields are read, and is then
      // filed under the key taken from the parcel.
      int id = identityMap.reserve();
      option = new com.valrelor.android.models.data.Option();
      identityMap.put(id, option);
      option.name = parcel.readString();
      option.picture_url = parcel.readString();
      identityMap.put(identity, option);
    }
    return option;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
