/*
 * Holds one review: a numeric date rating, a comment and a first name. It implements Parceled by
 * handing itself to Parceler's Parcels.wrap and getting the object back with Parcels.unwrap, and
 * is also Serializable. The fields are package-private so same-package code such as
 * UserReview$$Parcelable can read and set them directly, while the JSON mapper goes through the
 * getters and setters.
 */
package com.valrelor.android.models.match;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class UserReview implements Parceled<UserReview>, Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized data readable after edits to the class, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1587254304065109896L;

    int date_rating;
    String comment;
    String first_name;

    /**
     * obj is expected to be the wrapper returned by toParcel; unwrap hands back the UserReview it
     * holds.
     */
    public static UserReview fromParcel(Parcelable obj) {
        return Parcels.unwrap(obj);
    }

    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public int getDate_rating() {
        return date_rating;
    }

    public void setDate_rating(int date_rating) {
        this.date_rating = date_rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    @Override public String toString() {
        return "UserReview{" +
            "date_rating=" + date_rating +
            ", comment='" + comment + '\'' +
            ", first_name='" + first_name + '\'' +
            '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a plain UserReview.
        if (o == null || getClass() != o.getClass()) return false;

        UserReview that = (UserReview) o;

        if (date_rating != that.date_rating) return false;
        // Two null comments count as equal; a null and a non-null comment do not.
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) return false;
        return first_name != null ? first_name.equals(that.first_name) : that.first_name == null;
    }

    /**
     * Uses the same three fields as equals, with null strings counting as 0. For example,
     * date_rating 5 with both strings null gives 5, then 31*5 = 155, then 31*155 = 4805.
     */
    @Override public int hashCode() {
        int result = date_rating;
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (first_name != null ? first_name.hashCode() : 0);
        return result;
    }
}
