/*
 * Holds two doubles, lon and lat, which are set and read through plain accessors with no range
 * check. It goes between Android components either through Parceler via toParcel and fromParcel or
 * through Java serialization.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds Location$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class Location implements Parceled<Location>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unset fields stay 0.0, so a fresh Location cannot be told apart from one set to lon 0 and
     * lat 0.
     */
    double lon;
    double lat;

    public Location() {
    }

    public static Location fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    @Override
    public String toString() {
        return "Location{" +
                "lon=" + lon +
                ", lat=" + lat +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
