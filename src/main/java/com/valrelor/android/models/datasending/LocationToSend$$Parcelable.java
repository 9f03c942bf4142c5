/*
 * Wraps a LocationToSend as an Android Parcelable. write emits an identity int and then the five
 * fields, and read consumes them in the same order. When called from LocationBody's parcel code,
 * both share that body's IdentityCollection, so an instance already seen travels as its identity
 * alone.
 */
package com.valrelor.android.models.datasending;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationToSend$$Parcelable
    implements Parcelable, ParcelWrapper<LocationToSend>
{

    private LocationToSend locationToSend$$0;

    public LocationToSend$$Parcelable(LocationToSend locationToSend$$2) {
        locationToSend$$0 = locationToSend$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(locationToSend$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LocationToSend locationToSend$$1, Parcel parcel$$1, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written in this collection yet. Otherwise only its
        // identity int goes out, and the reader returns the object it already built.
        int identity$$0 = identityMap$$0 .getKey(locationToSend$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(locationToSend$$1);
            parcel$$1 .writeInt(identity$$0);
            // Field order here must match read exactly: locationName, forced, countryCode, lon,
            // lat. Swapping the two doubles would silently exchange the coordinates instead of
            // failing.
            parcel$$1 .writeString(locationToSend$$1.locationName);
            // The boolean travels as an int, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel$$1 .writeInt((locationToSend$$1.forced? 1 : 0));
            parcel$$1 .writeString(locationToSend$$1.countryCode);
            parcel$$1 .writeDouble(locationToSend$$1.lon);
            parcel$$1 .writeDouble(locationToSend$$1.lat);
        }
    }

    public LocationToSend getParcel() {
        return locationToSend$$0;
    }

    public static final Parcelable.Creator<LocationToSend$$Parcelable> CREATOR = new Parcelable.Creator<LocationToSend$$Parcelable>() {
        public LocationToSend$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new LocationToSend$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public LocationToSend$$Parcelable[] newArray(int size) {
            return new LocationToSend$$Parcelable[size] ;
        }
    };

    public static LocationToSend read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocationToSend) identityMap$$1 .get(identity$$1));
        } else {
            // The new instance is entered under a reserved key before its fields are read and
            // under the parcel's identity afterwards, so a later reference to the same identity
            // returns this object.
            int key$$0 = identityMap$$1 .reserve();
            LocationToSend locationToSend$$3 = new LocationToSend();
            identityMap$$1 .put(key$$0, locationToSend$$3);
            locationToSend$$3.locationName = parcel$$3 .readString();
            locationToSend$$3.forced = (parcel$$3 .readInt() == 1);
            locationToSend$$3.countryCode = parcel$$3 .readString();
            locationToSend$$3.lon = parcel$$3 .readDouble();
            locationToSend$$3.lat = parcel$$3 .readDouble();
            identityMap$$1 .put(identity$$1, locationToSend$$3);
            return locationToSend$$3;
        }
    }

}
