/*
 * Holds one long, next_available_date, and supports both Serializable and Parceler.
 * PremiumResult$$Parcelable writes and reads that field as a single long.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class PremiumResult implements Serializable {
    private static final long serialVersionUID = -3527067204696138100L;

    /**
     * Returns the PremiumResult held by a Parceler wrapper via Parcels.unwrap; this class has no
     * matching toParcel method.
     */
    public static PremiumResult fromParcel(Parcelable premiumResultParcelable) {
        return Parcels.unwrap(premiumResultParcelable);
    }

    long next_available_date;

    public long getNext_available_date() {
        return next_available_date;
    }

    public void setNext_available_date(long next_available_date) {
        this.next_available_date = next_available_date;
    }

    @Override
    public String toString() {
        return "PremiumResult{" +
                "next_available_date=" + next_available_date +
                '}';
    }
}
