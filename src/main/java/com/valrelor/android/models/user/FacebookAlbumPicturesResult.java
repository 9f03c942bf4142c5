/*
 * Result that holds a list of pictures and two string ids, query_id and album_id. Its LoganSquare
 * mapper fills it from JSON, and Parceler moves it between Android components. toParcel wraps it
 * with Parcels and fromParcel unwraps a Parcelable built the same way. equals and hashCode compare
 * all three fields through their getters and count null as a value.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class FacebookAlbumPicturesResult implements Parceled<FacebookAlbumPicturesResult> {

    /**
     * Package-private fields, so the parcel wrapper in this package reads and writes them
     * directly.
     */
    List<FacebookPicture> pictures;
    String query_id;
    String album_id;

    public static FacebookAlbumPicturesResult fromParcel(Parcelable p) {
        // Parcels.unwrap returns the object held inside a wrapper made by toParcel.
        return Parcels.unwrap(p);
    }

    public FacebookAlbumPicturesResult() {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FacebookAlbumPicturesResult that = (FacebookAlbumPicturesResult) o;

        // Lists are compared with List.equals, so both the elements and their order must match.
        if (getPictures() != null ? !getPictures().equals(that.getPictures()) : that.getPictures() != null)
            return false;
        if (getQuery_id() != null ? !getQuery_id().equals(that.getQuery_id()) : that.getQuery_id() != null)
            return false;
        return getAlbum_id() != null ? getAlbum_id().equals(that.getAlbum_id()) : that.getAlbum_id() == null;

    }

    @Override
    public int hashCode() {
        int result = getPictures() != null ? getPictures().hashCode() : 0;
        result = 31 * result + (getQuery_id() != null ? getQuery_id().hashCode() : 0);
        // For example, with all three fields null the hash is 31 * (31 * 0 + 0) + 0 = 0.
        result = 31 * result + (getAlbum_id() != null ? getAlbum_id().hashCode() : 0);
        return result;
    }
}
