/*
 * Wraps a LocationBody as an Android Parcelable. write puts an identity int, then the nested
 * location through LocationToSend$$Parcelable.write, and read takes them back in that same order.
 * Both share one IdentityCollection per parcel, so an instance met twice is written once and read
 * back as the same object.
 */
package com.valrelor.android.models.datasending;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationBody$$Parcelable
    implements Parcelable, ParcelWrapper<LocationBody>
{

    private LocationBody locationBody$$0;

    public LocationBody$$Parcelable(LocationBody locationBody$$2) {
        locationBody$$0 = locationBody$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(locationBody$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LocationBody locationBody$$1, Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet recorded. A known object is written as its
        // identity int alone, with no fields after it.
        int identity$$0 = identityMap$$0 .getKey(locationBody$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(locationBody$$1);
            parcel$$1 .writeInt(identity$$0);
            LocationToSend$$Parcelable.write(locationBody$$1.location, parcel$$1, parcelableFlags$$0, identityMap$$0);
        }
    }

    public LocationBody getParcel() {
        return locationBody$$0;
    }

    public static final Parcelable.Creator<LocationBody$$Parcelable> CREATOR = new Parcelable.Creator<LocationBody$$Parcelable>() {
        public LocationBody$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts a new IdentityCollection, so back-references resolve only
            // within one parcel.
            return new LocationBody$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public LocationBody$$Parcelable[] newArray(int size) {
            return new LocationBody$$Parcelable[size] ;
        }
    };

    public static LocationBody read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // An identity whose entry is still marked reserved has no finished instance behind it,
            // so reading stops with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocationBody) identityMap$$1 .get(identity$$1));
        } else {
            // The instance is registered under a freshly reserved key before its nested location
            // is read. It is then stored under the identity read from the parcel, so later
            // back-references carrying that identity resolve to this same object.
            int key$$0 = identityMap$$1 .reserve();
            LocationBody locationBody$$3 = new LocationBody();
            identityMap$$1 .put(key$$0, locationBody$$3);
            locationBody$$3.location = LocationToSend$$Parcelable.read(parcel$$3, identityMap$$1);
            identityMap$$1 .put(identity$$1, locationBody$$3);
            return locationBody$$3;
        }
    }

}
