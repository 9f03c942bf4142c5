/*
 * Serializable data object holding one whole-number distance in km. toParcel and fromParcel
 * convert it to and from an Android Parcelable through Parceler's Parcels helper, whose
 * Distance$$Parcelable writes and reads the km value.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class Distance implements Parceled<Distance>, Serializable {

    private static final long serialVersionUID = -1554009320403957863L;

    /**
     * Package-private because Distance$$Parcelable and Distance$$PackageHelper read and assign it
     * directly; it defaults to 0 when never set.
     */
    int km;

    public Distance() {
    }

    public static Distance fromParcel(Parcelable parcel) {
        // The result is cast to Distance, so a Parcelable wrapping another type throws
        // ClassCastException.
        return Parcels.unwrap(parcel);
    }

    public int getKm() {
        return km;
    }

    public void setKm(int km) {
        this.km = km;
    }

    @Override
    public String toString() {
        return "Distance{" +
                "km=" + km +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
