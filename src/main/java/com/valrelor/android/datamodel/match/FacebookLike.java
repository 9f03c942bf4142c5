/*
 * Holds a like's name and id, carried between Android components either by Parceler through
 * toParcel and fromParcel or by Java serialization.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds FacebookLike$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class FacebookLike implements Parceled<FacebookLike>, Serializable {

    /**
     * Changing this number makes previously serialized FacebookLike instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    String name;
    String id;

    public FacebookLike() {
    }

    /**
     * If the Parcelable wraps some other model type, the implicit cast to FacebookLike fails with
     * ClassCastException.
     */
    public static FacebookLike fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "FacebookLike{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
