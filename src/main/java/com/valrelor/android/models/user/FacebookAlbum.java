/*
 * Model of one album whose package-private fields id, name and count are set directly by its
 * Parcelable wrapper as well as through the accessors. It moves between components either by Java
 * serialization or by Parceler: toParcel wraps it and fromParcel unwraps a Parcelable made that
 * way.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * One of the user's Facebook photo albums: id, name and number of pictures.
 */
@Parcel
public class FacebookAlbum implements Parceled<FacebookAlbum>, Serializable {

    private static final long serialVersionUID = 1L;

    String id;
    String name;
    int count;

    public FacebookAlbum() {
    }


    /**
     * A Parcelable wrapping another type fails here with a ClassCastException.
     */
    public static FacebookAlbum fromParcel(Parcelable parcelable) {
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    @Override
    public String toString() {
        return "FacebookAlbum{id=" + id +
                ", name=" + name +
                ", count=" + count +
                '}';
    }
}
