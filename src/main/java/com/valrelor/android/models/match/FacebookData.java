/*
 * Holds lists of FacebookFriend and FacebookLike as a value object that travels as JSON, as a
 * Parcelable through Parceler, or by Java serialization. Equality and hashing compare the two
 * lists, each of which may be null.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.util.List;

import org.parceler.Parcels;

@org.parceler.Parcel
public class FacebookData implements Parceled<FacebookData>, java.io.Serializable {

    private static final long serialVersionUID = -4394040644537874750L;

    /**
     * Package-private so FacebookData$$Parcelable can set the lists directly; a null list and an
     * empty list stay distinct in both the JSON and the parcel format.
     */
    List<FacebookFriend> friends;

    List<FacebookLike> likes;

    public static FacebookData fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    public List<FacebookFriend> getFriends() {
        return friends;
    }

    public void setFriends(List<FacebookFriend> friends) {
        this.friends = friends;
    }

    public List<FacebookLike> getLikes() {
        return likes;
    }

    public void setLikes(List<FacebookLike> likes) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison keeps subclass instances from ever equalling a FacebookData.
        if (o == null || getClass() != o.getClass()) return false;

        FacebookData that = (FacebookData) o;

        // List equality compares elements in order, so the same friends in another order are not
        // equal.
        if (getFriends() != null ? !getFriends().equals(that.getFriends()) : that.getFriends() != null)
            return false;
        return getLikes() != null ? getLikes().equals(that.getLikes()) : that.getLikes() == null;

    }

    @Override
    public int hashCode() {
        // A null list counts as 0 while an empty list hashes to 1 under List.hashCode, so the two
        // stay apart.
        int result = getFriends() != null ? getFriends().hashCode() : 0;
        result = 31 * result + (getLikes() != null ? getLikes().hashCode() : 0);
        return result;
    }
}
