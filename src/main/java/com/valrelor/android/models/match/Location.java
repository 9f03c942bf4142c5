/*
 * Stores a latitude and longitude as doubles, for JSON mapping through its accessors and for
 * passing between Android components through Parceler or Java serialization.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * A user's position, latitude and longitude.
 */
@Parcel
public class Location implements Parceled<Location>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive doubles, so a coordinate that was never set reads as 0.0 rather than null.
     */
    double lat;
    double lon;

    public Location() {
    }

    /**
     * Sets both coordinates at once; the empty constructor is still needed by the JSON mapper,
     * which creates the object empty.
     */
    public Location(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public static Location fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }


    @Override
    public String toString() {
        return "Location{lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
