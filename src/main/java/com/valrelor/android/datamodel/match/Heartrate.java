/*
 * Serializable, parcelable record of one int, resting, and three long values, fitbit, iwatch and
 * android, each with a plain getter and setter. toString lists all four, and toParcel and
 * fromParcel convert to and from an Android Parcelable through Parceler's Parcels.wrap and unwrap.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcels;

public class Heartrate implements Parceled<Location>, Serializable {

    private static final long serialVersionUID = -2079280925401641651L;

    /**
     * Every numeric field defaults to 0, so an unset value can't be told apart from a stored 0.
     */
    int resting;
    /**
     * These three are long while resting is int, so their setters accept the full 64-bit range.
     */
    long fitbit;
    long iwatch;
    long android;

    /**
     * The result is cast to Heartrate, so a Parcelable wrapping another type throws
     * ClassCastException.
     */
    public static Heartrate fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public int getResting() {
        return resting;
    }

    public void setResting(int resting) {
        this.resting = resting;
    }

    public long getFitbit() {
        return fitbit;
    }

    public void setFitbit(long fitbit) {
        this.fitbit = fitbit;
    }

    public long getIwatch() {
        return iwatch;
    }

    public void setIwatch(long iwatch) {
        this.iwatch = iwatch;
    }

    public long getAndroid() {
        return android;
    }

    public void setAndroid(long android) {
        this.android = android;
    }

    @Override
    public String toString() {
        return "Heartrate{" +
                "resting=" + resting +
                ", fitbit=" + fitbit +
                ", iwatch=" + iwatch +
                ", android=" + android +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
