/*
 * Holds one user's id and list of Instagram pictures, with equality and hashing based on both
 * fields. The fields are package-private, so the Parceler wrapper in this package reads and writes
 * them directly, while the JSON mapper goes through the getters and setters. toParcel and
 * fromParcel convert to and from an Android Parcelable through Parceler.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.valrelor.android.models.Parceled;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class InstagramResult implements Parceled<InstagramResult>, Serializable {

    private static final long serialVersionUID = 5059759191327355764L;

    /**
     * Either field may be null; equals, hashCode and both mappers all accept null.
     */
    String user_id;
    List<InstagramPicture> pictures;

    @Override
    public String toString() {
        return "InstagramResult{" +
                "user_id='" + user_id + '\'' +
                ", pictures=" + pictures +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstagramResult that = (InstagramResult) o;
        if (user_id != null ? !user_id.equals(that.user_id) : that.user_id != null) {
            return false;
        }
        // Lists compare element by element in order, so the same pictures in a different order are
        // not equal.
        return pictures != null ? pictures.equals(that.pictures) : that.pictures == null;
    }

    @Override
    public int hashCode() {
        int result = user_id != null ? user_id.hashCode() : 0;
        // Combines the two field hashes with the usual 31 multiplier and treats null as 0, in step
        // with equals, so equal results hash alike.
        result = 31 * result + (pictures != null ? pictures.hashCode() : 0);
        return result;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public static InstagramResult fromParcel(Parcelable parcelable) {
        // The cast throws ClassCastException if the parcelable wraps a different type.
        return (InstagramResult) Parcels.unwrap(parcelable);
    }

    // Accessors as Lombok's @Getter/@Setter generated them (no Lombok processor runs in this build).
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<InstagramPicture> getPictures() {
        return pictures;
    }

    public void setPictures(List<InstagramPicture> pictures) {
        this.pictures = pictures;
    }
}
