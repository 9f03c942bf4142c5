/*
 * Moves one Location across an Android Parcel as an int presence flag (-1 for null, 1 for present)
 * followed by two doubles, lon before lat. The framework unparcels through CREATOR. Parceler wraps
 * with the Location constructor and unwraps with getParcel.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a Location. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class Location$$Parcelable
        implements Parcelable, ParcelWrapper<Location>
{

    private Location location;
    public static final Location$$Parcelable.LocationParcelCreator CREATOR = new Location$$Parcelable.LocationParcelCreator();

    public Location$$Parcelable(Parcel parcel)
    {
        // A flag of -1 gives a null location and no doubles are read; any other value reads both.
        Location value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Location(parcel);
        location = value;
    }

    public Location$$Parcelable(Location location)
    {
        this.location = location;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(location == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Location(location, parcel, flags);
        }
    }

    private Location readcom_once_android_datamodel_match_Location(Parcel parcel)
    {
        Location location = new Location();
        // Both fields are doubles, so reading lat before lon would not fail but would swap the
        // coordinates, and the order here must match the writer exactly. For lon 2.5 and lat 48.0
        // the parcel holds 1, 2.5, 48.0.
        location.lon = parcel.readDouble();
        location.lat = parcel.readDouble();
        return location;
    }

    private void writecom_once_android_datamodel_match_Location(Location location, Parcel parcel, int flags)
    {
        // Doubles are written as is, NaN and infinities included, since nothing checks the range.
        parcel.writeDouble(location.lon);
        parcel.writeDouble(location.lat);
    }

    public int describeContents()
    {
        return 0;
    }

    public Location getParcel()
    {
        return location;
    }

    static final class LocationParcelCreator
            implements android.os.Parcelable.Creator<Location$$Parcelable>
    {

        private LocationParcelCreator()
        {
        }

        public Location$$Parcelable createFromParcel(Parcel parcel)
        {
            return createLocation(parcel);
        }

        public Location$$Parcelable[] newArray(int size)
        {
            return createLocationArray(size);
        }

        public Location$$Parcelable createLocation(Parcel parcel)
        {
            return new Location$$Parcelable(parcel);
        }

        public Location$$Parcelable[] createLocationArray(int size)
        {
            return new Location$$Parcelable[size];
        }

    }

}
