/*
 * Holds a liked page's id and name, set from JSON through the accessors and passed between
 * components through Parceler or Java serialization.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * A Facebook page two users both like.
 */
@Parcel
public class FacebookLike implements Parceled<FacebookLike>, Serializable {

    /**
     * Kept at one so stored serialized forms still load while the two fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    String id;
    String name;

    public FacebookLike() {
    }


    /**
     * The wrapper must come from toParcel on a FacebookLike.
     */
    public static FacebookLike fromParcel(Parcelable parcelable) {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public String toString() {
        return "FacebookLike{id=" + id +
                ", name=" + name +
                '}';
    }
}
