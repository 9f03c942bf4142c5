/*
 * Holds the list of InstagramResult entries for a match, with equals and hashCode based on that
 * one list. The field is package-private, so the Parceler wrapper accesses it directly, while the
 * JSON mapper uses the getter and setter. toParcel and fromParcel convert through Parceler.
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
public class MatchInstagramResult implements Parceled<MatchInstagramResult>, Serializable {

    private static final long serialVersionUID = 1365989278642522507L;

    /**
     * May be null; equals and hashCode treat null as distinct from an empty list, which hashes to
     * 1 rather than 0.
     */
    List<InstagramResult> instagram_pictures;

    @Override
    public String toString() {
        return "MatchInstagramResult{" +
                "instagram_pictures=" + instagram_pictures +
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
        MatchInstagramResult that = (MatchInstagramResult) o;
        // Compares element by element in order, calling InstagramResult.equals on each pair.
        return instagram_pictures != null ? instagram_pictures.equals(that.instagram_pictures) : that.instagram_pictures == null;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0; otherwise the list hash combines each InstagramResult hash in order.
        return instagram_pictures != null ? instagram_pictures.hashCode() : 0;
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    public static MatchInstagramResult fromParcel(Parcelable parcelable) {
        // The result is cast, so a parcelable wrapping another type throws ClassCastException.
        return (MatchInstagramResult) Parcels.unwrap(parcelable);
    }

    // Accessors as Lombok's @Getter/@Setter generated them (no Lombok processor runs in this build).
    public List<InstagramResult> getInstagram_pictures() {
        return instagram_pictures;
    }

    public void setInstagram_pictures(List<InstagramResult> instagram_pictures) {
        this.instagram_pictures = instagram_pictures;
    }
}
