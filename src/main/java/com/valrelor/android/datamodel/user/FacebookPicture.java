/*
 * Holds one picture: its full_size_url and id as strings and its width and height as ints. The
 * fields are exposed through getters and setters, and Parceler moves the object between components
 * through toParcel and fromParcel.
 */
package com.valrelor.android.datamodel.user;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds FacebookPicture$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class FacebookPicture implements Parceled<FacebookPicture> {

    String full_size_url;
    /**
     * Width and height are 0 until set; nothing here checks that they match the image at
     * full_size_url.
     */
    int width;
    String id;
    int height;

    /**
     * The parcel reader builds instances with this constructor, then fills the fields.
     */
    public FacebookPicture() {
    }

    public static FacebookPicture fromParcel(Parcelable parcelable) {
        // Takes a wrapper made by toParcel and returns the picture inside it.
        return Parcels.unwrap(parcelable);
    }

    public String getFull_size_url() {
        return full_size_url;
    }

    public void setFull_size_url(String full_size_url) {
        this.full_size_url = full_size_url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "FacebookPicture{" +
                "full_size_url='" + full_size_url + '\'' +
                ", width=" + width +
                ", id='" + id + '\'' +
                ", height=" + height +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        // Wraps this object in a FacebookPicture$$Parcelable.
        return Parcels.wrap(this);
    }
}
