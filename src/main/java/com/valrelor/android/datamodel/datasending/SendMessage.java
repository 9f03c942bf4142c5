/*
 * Holds no state; toParcel and fromParcel route through Parceler's wrap and unwrap, which use
 * SendMessage$$Parcelable, and toString shows only the class name.
 */
package com.valrelor.android.datamodel.datasending;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler model named by the generated registry only; no code reads or writes a field of it.
 */
@Parcel
public class SendMessage implements Parceled<SendMessage> {


    /**
     * Needed by the parcel reader, which creates each instance through this constructor.
     */
    public SendMessage() {
    }

    public static SendMessage fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public String toString() {
        return "SendMessage{" +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
