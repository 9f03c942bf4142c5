/*
 * Empty model with no state that only supports being wrapped and unwrapped through Parceler. Its
 * toString always yields just the class name in braces, and unlike its siblings it is not
 * Serializable.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler model named by the generated registry only; no code reads or writes a field of it.
 */
@Parcel
public class ReadDetails implements Parceled<ReadDetails> {


    public ReadDetails() {
    }

    /**
     * Fails with ClassCastException if the Parcelable wraps another model type.
     */
    public static ReadDetails fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public String toString() {
        return "ReadDetails{" +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
