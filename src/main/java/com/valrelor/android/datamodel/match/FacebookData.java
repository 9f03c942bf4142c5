/*
 * Holds two lists, friends and likes, with plain getters and setters that pass list references
 * through unchanged. Its toString relies on each list's own formatting of the items. Parceler's
 * wrap and unwrap move it through FacebookData$$Parcelable, and it is Serializable too.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcelable;

import com.valrelor.android.datamodel.Parceled;

import java.io.Serializable;
import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Parceler builds FacebookData$$Parcelable from this annotation and reads and writes the package-private fields
 * directly, so they must stay non-private.
 */
@Parcel
public class FacebookData implements Parceled<FacebookData>, Serializable {

    /**
     * Pinned so Java serialization keeps accepting data while the fields stay compatible; changing
     * it rejects data serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Either list may be null; the parcel format keeps a null list apart from an empty one.
     */
    ArrayList<FacebookFriend> friends;
    ArrayList<FacebookLike> likes;

    public FacebookData() {
    }

    public static FacebookData fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public ArrayList<FacebookFriend> getFriends() {
        return friends;
    }

    public void setFriends(ArrayList<FacebookFriend> friends) {
        this.friends = friends;
    }

    public ArrayList<FacebookLike> getLikes() {
        return likes;
    }

    public void setLikes(ArrayList<FacebookLike> likes) {
        this.likes = likes;
    }

    @Override
    public String toString() {
        return "FacebookData{" +
                "friends=" + friends +
                ", likes=" + likes +
                '}';
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }
}
