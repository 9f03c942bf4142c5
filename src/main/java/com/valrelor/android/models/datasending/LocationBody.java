package com.valrelor.android.models.datasending;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Wraps a single location so it can be sent as a nested "location" object; Parceler handles the
 * Android Parcel form.
 */
@Parcel
public class LocationBody implements Parceled<LocationToSend> {
    LocationToSend location;

    /**
     * Despite the class name, this returns the unwrapped body's LocationToSend, matching the
     * Parceled type argument, not the LocationBody.
     */
    public static LocationToSend fromParcel(Parcelable parcelable) {
        LocationBody body = Parcels.unwrap(parcelable);
        return body != null ? body.getLocation() : null;
    }

    @Override
    public String toString() {
        return "LocationBody{location=" + location + "}";
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationBody that = (LocationBody) o;

        // Equality rests only on the location, and two bodies with null locations are equal.
        return getLocation() != null ? getLocation().equals(that.getLocation()) : that.getLocation() == null;

    }

    @Override
    public int hashCode() {
        return getLocation() != null ? getLocation().hashCode() : 0;
    }

    // Accessors as Lombok's @Getter/@Setter generated them (no Lombok processor runs in this build).
    public LocationToSend getLocation() {
        return location;
    }

    public void setLocation(LocationToSend location) {
        this.location = location;
    }
}
