/*
 * Plain holder for a friend's id, first_name and last_name that can go between Android components
 * through Parceler or through Java serialization. toParcel wraps this instance, and fromParcel
 * unwraps a Parcelable back into a FacebookFriend.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds FacebookFriend$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class FacebookFriend implements Parceled<FacebookFriend>, Serializable {

    /**
     * Kept fixed so serialized data stays readable when the class changes compatibly; changing the
     * number makes earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    String last_name;
    String id;
    String first_name;

    public FacebookFriend() {
    }

    /**
     * If the Parcelable wraps some other model type, the implicit cast to FacebookFriend fails
     * here with ClassCastException.
     */
    public static FacebookFriend fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    @Override
    public String toString() {
        return "FacebookFriend{" +
                "last_name='" + last_name + '\'' +
                ", id='" + id + '\'' +
                ", first_name='" + first_name + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
