/*
 * Holds a name and picture_url pair that can be passed through Parceler wrappers or written with
 * Java serialization.
 */
package com.valrelor.android.models.data;

import android.os.Parcelable;
import com.valrelor.android.models.Parceled;
import org.parceler.Parcel;
import org.parceler.Parcels;
import java.io.Serializable;

/**
 * One entry of a list of profile options: its name and picture.
 */
@Parcel
public class Option implements Parceled<Option>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private so the generated Option$$Parcelable can read and assign them directly,
     * without the setters.
     */
    String name;
    String picture_url;

    /**
     * Must stay public and take no arguments: the JSON mapper and the parcel reader both create an
     * Option this way before filling it.
     */
    public Option() {
    }


    public static Option fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }


    @Override
    public String toString() {
        return "Option{name=" + name +
                ", picture_url=" + picture_url +
                '}';
    }
}
