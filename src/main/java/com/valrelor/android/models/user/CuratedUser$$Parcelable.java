/*
 * Flattens a CuratedUser into an Android Parcel and rebuilds it. Parceler's IdentityCollection
 * numbers each object, so an object already written is stored as just its id. write emits the id,
 * then price, then the user through User$$Parcelable, and read must consume the same values in the
 * same order. The CREATOR starts each read with a new collection, as writeToParcel does for each
 * write.
 */
package com.valrelor.android.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.models.match.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class CuratedUser$$Parcelable
implements Parcelable, ParcelWrapper<CuratedUser>
{

  private CuratedUser curatedUser$$0;

  public CuratedUser$$Parcelable(CuratedUser curatedUser$$2) {
    curatedUser$$0 = curatedUser$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new collection on each call means ids are shared only within one parcel write.
    write(curatedUser$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CuratedUser curatedUser$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet numbered; an object that is already known costs only
    // its id.
    int identity$$0 = identityMap$$0 .getKey(curatedUser$$1);
    if (identity$$0  != -1) {
      parcel$$0 .writeInt(identity$$0 );
    } else {
      identity$$0 = identityMap$$0 .put(curatedUser$$1);
      parcel$$0 .writeInt(identity$$0 );
      // This order must match read: price first, then user.
      parcel$$0 .writeInt(curatedUser$$1.price);
      User$$Parcelable.write(curatedUser$$1.user, parcel$$0, flags, identityMap$$0 );
    }
  }

  @SuppressWarnings("SuspiciousMethodCalls")
@Override
  public CuratedUser getParcel() {
    return curatedUser$$0;
  }

  static public CuratedUser read(Parcel parcel$$2, IdentityCollection identityMap$$0) {
    int identity$$2 = parcel$$2.readInt();
    if (identityMap$$0 .containsKey(identity$$2)) {
      // A known id that is still reserved belongs to an object whose fields are still being read,
      // so a loop is reported instead of returning a half-built instance.
      if (identityMap$$0 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CuratedUser)identityMap$$0 .get(identity$$2);
    } else {
      int identity$$1 = identityMap$$0 .reserve();
      CuratedUser curatedUser$$4 = new CuratedUser();
      // The new instance is registered before its user is read, so nested reads that share this
      // collection can find it.
      identityMap$$0 .put(identity$$1, curatedUser$$4);
      curatedUser$$4.price = parcel$$2.readInt();
      curatedUser$$4.user = User$$Parcelable.read(parcel$$2, identityMap$$0 );
      CuratedUser curatedUser$$3 = curatedUser$$4;
      // The instance is also stored under the id read from the parcel, which later references to
      // this object carry.
      identityMap$$0 .put(identity$$2, curatedUser$$3);
      return curatedUser$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<CuratedUser$$Parcelable> CREATOR = new Parcelable.Creator<CuratedUser$$Parcelable>() {


    @Override
    public CuratedUser$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new CuratedUser$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public CuratedUser$$Parcelable[] newArray(int size) {
      return new CuratedUser$$Parcelable[size];
    }
  };

}
