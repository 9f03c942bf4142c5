/*
 * Holds two integer deltas, location_delta and age_delta, with accessors. It can be passed as a
 * Parceler Parcelable or through Java serialization. toParcel and fromParcel go through
 * Parcels.wrap and Parcels.unwrap, and equals and hashCode use both deltas.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ChatRequestConditions implements Parceled<Connection>, Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 988585604784570849L;

    int location_delta;
    int age_delta;



    public static ChatRequestConditions fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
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


    @Override
    public String toString() {
        return "ChatRequestConditions{" +
                "location_delta=" + location_delta +
                ", age_delta=" + age_delta +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatRequestConditions that = (ChatRequestConditions) o;

        if (getLocation_delta() != that.getLocation_delta()) return false;
        return getAge_delta() == that.getAge_delta();

    }

    @Override
    public int hashCode() {
        int result = getLocation_delta();
        // Combines the fields as 31 * location + age; for example, location 2 and age 3 give 65.
        result = 31 * result + getAge_delta();
        return result;
    }
}
