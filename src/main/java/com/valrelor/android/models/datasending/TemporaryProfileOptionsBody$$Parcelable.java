/*
 * Wraps a TemporaryProfileOptionsBody as an Android Parcelable using Parceler's identity tracking.
 * write and read mirror each other: each instance is recorded as an int identity, and only its
 * first appearance in a parcel is followed by its contents. Here those contents are the nested
 * TemporaryProfileOptions, handled by that type's own write and read with the same
 * IdentityCollection. CREATOR rebuilds the wrapper by calling read with a new collection for each
 * parcel.
 */
package com.valrelor.android.models.datasending;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.data.TemporaryProfileOptions;
import com.valrelor.android.models.data.TemporaryProfileOptions$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TemporaryProfileOptionsBody$$Parcelable
    implements Parcelable, ParcelWrapper<TemporaryProfileOptionsBody>
{

  /**
   * The wrapped body, set by the constructor and returned unchanged by getParcel.
   */
  private TemporaryProfileOptionsBody temporaryProfileOptionsBody$$0;

  public TemporaryProfileOptionsBody$$Parcelable(TemporaryProfileOptionsBody temporaryProfileOptionsBody$$2) {
    temporaryProfileOptionsBody$$0 = temporaryProfileOptionsBody$$2;
  }


  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(temporaryProfileOptionsBody$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(TemporaryProfileOptionsBody temporaryProfileOptionsBody$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$1) {
    // -1 means this body has not been written yet in the current pass. Any other value is the
    // identity it got earlier, and writing only that int lets read return the same instance
    // instead of a copy.
    int identity$$1 = identityMap$$1.getKey(temporaryProfileOptionsBody$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$1.put(temporaryProfileOptionsBody$$2);
      parcel$$3.writeInt(identity$$1);
      // The nested options follow the identity int and share the same collection, so an options
      // object reached twice is also written only once.
      TemporaryProfileOptions$$Parcelable.write(temporaryProfileOptionsBody$$2.temporary_profile_options, parcel$$3, flags$$0, identityMap$$1);
    }
  }

  @Override
  public TemporaryProfileOptionsBody getParcel() {
    return temporaryProfileOptionsBody$$0;
  }

  public static final Parcelable.Creator<TemporaryProfileOptionsBody$$Parcelable> CREATOR = new Parcelable.Creator<TemporaryProfileOptionsBody$$Parcelable>() {


    @Override
    public TemporaryProfileOptionsBody$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new TemporaryProfileOptionsBody$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public TemporaryProfileOptionsBody$$Parcelable[] newArray(int size) {
      return new TemporaryProfileOptionsBody$$Parcelable[size];
    }

  };

  public static TemporaryProfileOptionsBody read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$6.readInt();
    // A known identity points either to an instance already finished, which is returned as it is,
    // or to one still being built.
    if (identityMap$$2.containsKey(identity$$3)) {
      if (identityMap$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException(((("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                              "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."))));
      }
      return ((TemporaryProfileOptionsBody) identityMap$$2.get(identity$$3));
    } else {
      // The empty body is registered under a newly reserved identity before the nested options are
      // read, and under the identity read from the parcel once its field is set.
      int identity$$2 = identityMap$$2.reserve();
      TemporaryProfileOptionsBody temporaryProfileOptionsBody$$1 = new TemporaryProfileOptionsBody();
      identityMap$$2.put(identity$$2, temporaryProfileOptionsBody$$1);
      TemporaryProfileOptions temporaryProfileOptions$$0 = TemporaryProfileOptions$$Parcelable.read(parcel$$6, identityMap$$2);
      temporaryProfileOptionsBody$$1.temporary_profile_options = temporaryProfileOptions$$0;
      identityMap$$2.put(identity$$3, temporaryProfileOptionsBody$$1);
      return temporaryProfileOptionsBody$$1;
    }
  }

  @Override
  public int describeContents() {
    // Reports no file descriptors or other special objects among the contents.
    return 0;
  }

}
