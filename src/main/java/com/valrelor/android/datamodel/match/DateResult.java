/*
 * Extends PremiumResult with one date_of_match string. The object can be Java-serialized or
 * wrapped for a Parcel with toParcel and unwrapped with fromParcel.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;
import com.valrelor.android.datamodel.premium.PremiumResult;

import java.io.Serializable;

import org.parceler.Parcels;

public class DateResult extends PremiumResult implements Parceled<DateResult>, Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as this value stays
     * the same.
     */
    private static final long serialVersionUID = -4516557993201003578L;

    private String date_of_match;

    public DateResult() {
    }

    @Override
    public String toString() {
        return "DateResult{" +
                "date_of_match='" + date_of_match + '\'' +
                '}';
    }

    public static DateResult fromParcel(Parcelable parcelable) {
        // Casts the unwrapped value, so the Parcelable must wrap a DateResult or the cast throws.
        return (DateResult) Parcels.unwrap(parcelable);
    }

    /**
     * Getter and setter
     */
    public String getDate_of_match() {
        return date_of_match;
    }

    public void setDate_of_match(String date_of_match) {
        this.date_of_match = date_of_match;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
