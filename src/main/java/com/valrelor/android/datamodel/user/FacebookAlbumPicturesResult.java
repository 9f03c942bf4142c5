/*
 * Groups a list of FacebookPicture entries with an album id and a query id. It offers getters and
 * setters, and converts to and from a Parcelable through Parcels.wrap and unwrap. The fields are
 * package-private, so the parcel wrapper in the same package reads and writes them directly
 * instead of going through the accessors.
 */
package com.valrelor.android.datamodel.user;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class FacebookAlbumPicturesResult implements Parceled<FacebookAlbumPicturesResult> {

    /**
     * May be null or hold null entries; the parcel wrapper keeps both cases distinct from an empty
     * list.
     */
    List<FacebookPicture> pictures;
    String query_id;
    String album_id;

    public FacebookAlbumPicturesResult() {
    }

    public static FacebookAlbumPicturesResult fromParcel(Parcelable parcelable) {
        // The return type drives the generic inference of Parcels.unwrap, so no cast is needed.
        return Parcels.unwrap(parcelable);
    }

    public List<FacebookPicture> getPictures() {
        return pictures;
    }

    public void setPictures(List<FacebookPicture> pictures) {
        this.pictures = pictures;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    @Override
    public String toString() {
        return "FacebookAlbumPicturesResult{" +
                "pictures=" + pictures +
                ", query_id='" + query_id + '\'' +
                ", album_id='" + album_id + '\'' +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
