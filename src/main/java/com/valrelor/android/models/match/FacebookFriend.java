/*
 * Holds a mutual friend's id and names as strings, filled from JSON through its setters and passed
 * between Android components through Parceler or Java serialization; toString prints all three
 * fields.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * A Facebook friend two users have in common.
 */
@Parcel
public class FacebookFriend implements Parceled<FacebookFriend>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private with snake_case names; the JSON mapper reaches them through the accessors,
     * and the Parcel wrapper reaches them directly.
     */
    String id;
    String first_name;
    String last_name;

    public FacebookFriend() {
    }


    /**
     * Returns the FacebookFriend held by a wrapper that toParcel made; a wrapper around another
     * type fails with ClassCastException when the result is assigned.
     */
    public static FacebookFriend fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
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

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }


    @Override
    public String toString() {
        return "FacebookFriend{id=" + id +
                ", first_name=" + first_name +
                ", last_name=" + last_name +
                '}';
    }
}
