/*
 * Keeps a distance in whole kilometres with its estimate text, for JSON mapping through its
 * accessors and for passing between Android components through Parceler or Java serialization.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * Distance to a user: kilometres, and the estimate text the API gives with it.
 */
@Parcel
public class Distance implements Parceled<Distance>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private, like estimate, because the Parcel wrapper in this package reads and writes
     * the fields directly; an absent km stays 0.
     */
    int km;
    String estimate;

    public Distance() {
    }


    public static Distance fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public int getKm() {
        return km;
    }

    public void setKm(int km) {
        this.km = km;
    }

    public String getEstimate() {
        return estimate;
    }

    public void setEstimate(String estimate) {
        this.estimate = estimate;
    }


    @Override
    public String toString() {
        return "Distance{km=" + km +
                ", estimate=" + estimate +
                '}';
    }
}
