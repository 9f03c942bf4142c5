/*
 * Value object pairing a Distance with FacebookData. It converts to JSON through its LoganSquare
 * mapper, to a Parcelable through Parceler, and also supports Java serialization. Equality and
 * hashing cover both fields and treat null as an ordinary value.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcels;

@org.parceler.Parcel
public class Commons implements Parceled<Commons>, Serializable {

    private static final long serialVersionUID = -4367903090336034131L;

    /**
     * Package-private so the Parcelable wrapper in this package can read and set it directly; the
     * same holds for facebook.
     */
    Distance distance;

    FacebookData facebook;


    public static Commons fromParcel(Parcelable parcelable) {
        // The cast throws ClassCastException if the parcelable wraps some other type.
        return (Commons) Parcels.unwrap(parcelable);
    }


    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public FacebookData getFacebook() {
        return facebook;
    }

    public void setFacebook(FacebookData facebook) {
        this.facebook = facebook;
    }

    @Override
    public String toString() {
        return "Commons{" +
                "distance=" + distance +
                ", facebook=" + facebook +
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

        Commons commons = (Commons) o;

        // Two nulls count as equal; a null and a non-null do not.
        if (getDistance() != null ? !getDistance().equals(commons.getDistance()) : commons.getDistance() != null)
            return false;
        return getFacebook() != null ? getFacebook().equals(commons.getFacebook()) : commons.getFacebook() == null;

    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for example, a distance hashing to 5 with no facebook gives 31 *
        // 5 + 0 = 155.
        int result = getDistance() != null ? getDistance().hashCode() : 0;
        result = 31 * result + (getFacebook() != null ? getFacebook().hashCode() : 0);
        return result;
    }
}
