/*
 * Holds the state of one feature: a name, a count, an active flag and a long credits_valid_until.
 * toParcel and fromParcel pass it through Parceler.
 */
package com.valrelor.android.datamodel.premium;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds FeaturesSettings$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class FeaturesSettings implements Parceled<FeaturesSettings> {

    String name;
    /**
     * 0 by default; nothing here keeps it non-negative or ties it to active.
     */
    int count;
    boolean active;
    /**
     * 0 until set. Nothing here compares it with the clock or clears active when it passes.
     */
    long credits_valid_until;

    /**
     * The parcel reader creates instances through this constructor before filling the fields.
     */
    public FeaturesSettings() {
    }

    public static FeaturesSettings fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getCredits_valid_until() {
        return credits_valid_until;
    }

    public void setCredits_valid_until(long credits_valid_until) {
        this.credits_valid_until = credits_valid_until;
    }

    @Override
    public String toString() {
        return "FeaturesSettings{" +
                "name='" + name + '\'' +
                ", count=" + count +
                ", active=" + active +
                ", credits_valid_until=" + credits_valid_until +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        // Returns a FeaturesSettings$$Parcelable holding this object.
        return Parcels.wrap(this);
    }
}
