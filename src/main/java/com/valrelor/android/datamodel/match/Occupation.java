/*
 * Holds an employer string and a position string, reached through plain accessors. It crosses
 * Android components either through Parceler via toParcel and fromParcel or through Java
 * serialization.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds Occupation$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class Occupation implements Parceled<Occupation>, Serializable {

    /**
     * Changing this number stops earlier serialized Occupation instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    String employer;
    String position;

    public Occupation() {
    }

    /**
     * If the Parcelable wraps some other model type, the implicit cast to Occupation fails with
     * ClassCastException.
     */
    public static Occupation fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "Occupation{" +
                "employer='" + employer + '\'' +
                ", position='" + position + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
