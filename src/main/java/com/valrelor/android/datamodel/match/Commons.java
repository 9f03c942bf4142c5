/*
 * Groups a match's shared Distance and FacebookData, with getters and setters. It converts to and
 * from a Parcelable through the Parceler library, whose wrapped form uses the Commons$$Parcelable
 * layout.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Defines a match's commons
 */
@Parcel public class Commons implements Parceled<Commons>, Serializable {

    /**
     * Java serialization of a Commons succeeds only when the Distance and FacebookData it holds
     * are also serializable.
     */
    private static final long serialVersionUID = -4367903090336034131L;
    Distance distance;
    FacebookData facebook;

    public Commons() {

    }

    public static Commons fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public FacebookData getFacebook() {
        return facebook;
    }

    public void setFacebook(FacebookData facebook) {
        this.facebook = facebook;
    }

    @Override public String toString() {
        // String concatenation prints a null distance or facebook as "null".
        return "Commons{" + "distance=" + distance + ", facebook=" + facebook + '}';
    }

    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
