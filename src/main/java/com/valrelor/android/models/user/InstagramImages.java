/*
 * Groups three size variants of one picture, thumbnail, low resolution and standard resolution,
 * each an InstagramPictureDetails. The JSON mapper goes through the getters and setters, using
 * JSON keys equal to the field names. The Parcelable wrapper reads and writes the package-private
 * fields directly. The class is also Serializable under a fixed serialVersionUID, and equals and
 * hashCode compare the three variants with null checks.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.valrelor.android.models.Parceled;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.Parcels;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
@Parcel
public class InstagramImages implements Parceled<InstagramPicture>, Serializable {
    /**
     * Fixed so that serialized forms stay readable across compatible changes to the class.
     * Changing it makes older serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -7296612995112790568L;

    public static InstagramImages fromParcel(Parcelable parcelable) {
        // The cast throws ClassCastException if the Parcelable wraps another type.
        return (InstagramImages) Parcels.unwrap(parcelable);
    }

    @Override public Parcelable toParcel() {
        // Parceler returns the InstagramImages$$Parcelable wrapper around this instance.
        return Parcels.wrap(this);
    }

    //~ Fields........................................................................................................................................................

    /** thumbnail. */
    InstagramPictureDetails thumbnail;

    /** low resolution. */
    InstagramPictureDetails low_resolution;

    /** standard resolution. */
    InstagramPictureDetails standard_resolution;

    //~ getters || setters............................................................................................................................................

    public InstagramPictureDetails getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(InstagramPictureDetails thumbnail) {
        this.thumbnail = thumbnail;
    }

    public InstagramPictureDetails getLow_resolution() {
        return low_resolution;
    }

    public void setLow_resolution(InstagramPictureDetails low_resolution) {
        this.low_resolution = low_resolution;
    }

    public InstagramPictureDetails getStandard_resolution() {
        return standard_resolution;
    }

    public void setStandard_resolution(InstagramPictureDetails standard_resolution) {
        this.standard_resolution = standard_resolution;
    }

    //~ Other functions...............................................................................................................................................

    @Override public String toString() {
        return "InstagramImages{" + "thumbnail=" + thumbnail + ", low_resolution=" + low_resolution + ", standard_resolution=" + standard_resolution + '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps subclass instances unequal to plain ones.
        if (o == null || getClass() != o.getClass()) return false;

        InstagramImages that = (InstagramImages) o;

        // Each variant is compared with a null check, so two instances whose thumbnails are both
        // null can still be equal.
        if (thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null) return false;
        if (low_resolution != null ? !low_resolution.equals(that.low_resolution) : that.low_resolution != null) return false;
        return standard_resolution != null ? standard_resolution.equals(that.standard_resolution) : that.standard_resolution == null;

    }

    @Override public int hashCode() {
        // Each null variant adds 0. With all three null the result is 0. With only
        // standard_resolution set to hash h, it is 31 * (31 * 0 + 0) + h = h.
        int result = thumbnail != null ? thumbnail.hashCode() : 0;
        result = 31 * result + (low_resolution != null ? low_resolution.hashCode() : 0);
        result = 31 * result + (standard_resolution != null ? standard_resolution.hashCode() : 0);
        return result;
    }
}
