/*
 * Serializable pair of strings, to and by, that Give holds as its givenBy field. It has plain
 * getters and setters, a toString, and toParcel and fromParcel that pass through Parceler's
 * Parcels.wrap and unwrap.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcels;

public class GivenBy implements Parceled<Give>, Serializable {

    private static final long serialVersionUID = -6669378342723144612L;

    /**
     * Both stay null until set; toString then prints them as 'null' inside the quotes.
     */
    String to;
    String by;

    /**
     * The result is cast to GivenBy, so a Parcelable wrapping another type throws
     * ClassCastException.
     */
    public static GivenBy fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

    @Override
    public String toString() {
        return "GivenBy{" +
                "to='" + to + '\'' +
                ", by='" + by + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
