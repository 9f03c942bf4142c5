/*
 * Holds the two integer limits of a chat request, age_delta and location_delta, with getters and
 * setters. It converts to and from a Parcelable through the Parceler library: toParcel wraps this
 * instance, and fromParcel unwraps one that was wrapped earlier.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * A model for a chat request conditions
 */
@Parcel
public class ChatRequestConditions implements Parceled<Connection>, Serializable {

    private static final long serialVersionUID = 988585604784570849L;
    /**
     * The fields stay package-private so the wrapper in this package can read and assign them
     * directly, without the setters.
     */
    int location_delta;
    int age_delta;

    public ChatRequestConditions() {

    }

    public static ChatRequestConditions fromParcel(Parcelable parcel) {
        return Parcels.unwrap(parcel);
    }

    public int getLocation_delta() {
        return location_delta;
    }

    public void setLocation_delta(int location_delta) {
        this.location_delta = location_delta;
    }

    public int getAge_delta() {
        return age_delta;
    }

    public void setAge_delta(int age_delta) {
        this.age_delta = age_delta;
    }

    @Override public String toString() {
        return "ChatRequestConditions{"
                + "location_delta="
                + location_delta
                + ", age_delta="
                + age_delta
                + '}';
    }

    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
