/*
 * Lets a ConnectionResult travel in an Android Parcel through Parceler. writeToParcel and CREATOR
 * start a fresh IdentityCollection and call the static write and read. Other wrappers can call
 * write and read with their own map, so references shared across a larger graph stay shared. Each
 * object is stored as an integer key, followed by its connection only the first time that object
 * is written.
 */
package com.valrelor.android.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConnectionResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.match.ConnectionResult> {

  public static final Parcelable.Creator<ConnectionResult$$Parcelable> CREATOR =
      new Parcelable.Creator<ConnectionResult$$Parcelable>() {
        @Override
        public ConnectionResult$$Parcelable createFromParcel(Parcel parcel) {
          // Reads back exactly what writeToParcel wrote, starting with an empty identity map.
          return new ConnectionResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ConnectionResult$$Parcelable[] newArray(int size) {
          return new ConnectionResult$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.match.ConnectionResult connectionResult;

  public ConnectionResult$$Parcelable(com.valrelor.android.models.match.ConnectionResult connectionResult) {
    this.connectionResult = connectionResult;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(connectionResult, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.match.ConnectionResult connectionResult,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means not yet seen in this parcel; otherwise only the existing key is written, so the
    // same object reached twice writes its fields once and a bare key the second time.
    int identity = identityMap.getKey(connectionResult);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(connectionResult));
      // Must stay in step with read, which expects the connection right after the key.
      Connection$$Parcelable.write(connectionResult.connection, parcel, flags, identityMap);
    }
  }

  @Override
  public com.valrelor.android.models.match.ConnectionResult getParcel() {
    return connectionResult;
  }

  public static com.valrelor.android.models.match.ConnectionResult read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.match.ConnectionResult connectionResult;
    int identity = parcel.readInt();
    // Known key: either share the finished instance or fail if it is still being built.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.match.ConnectionResult)identityMap.get(identity);
    } else {
      // The reserved slot is filled with the empty object before its connection is read, and the
      // result is stored again under the parcel's key once complete.
      int id = identityMap.reserve();
      connectionResult = new com.valrelor.android.models.match.ConnectionResult();
      identityMap.put(id, connectionResult);
      connectionResult.connection = Connection$$Parcelable.read(parcel, identityMap);
      identityMap.put(identity, connectionResult);
    }
    return connectionResult;
  }

  @Override
  public int describeContents() {
    // No file descriptors are carried, so no content flags are set.
    return 0;
  }
}
