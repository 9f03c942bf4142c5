/*
 * Holds one picture: its InstagramImages variants and a maxImageSize int. The JSON mapper uses the
 * getters and setters, while the Parcelable wrapper reads and writes the package-private fields
 * directly. The class is also Serializable under a fixed serialVersionUID. equals and hashCode
 * compare both fields by value, and images is compared with a null check.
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
public class InstagramPicture implements Parceled<InstagramPicture>, Serializable {
    /**
     * Fixed so that serialized forms stay readable across compatible changes. Changing it makes
     * older serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 4850370194874832564L;

    public static InstagramPicture fromParcel(Parcelable parcelable) {
        // The cast throws ClassCastException if the Parcelable wraps another type.
        return (InstagramPicture) Parcels.unwrap(parcelable);
    }

    @Override public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    //~ Fields........................................................................................................................................................

    /** instagram images. */
    InstagramImages images;

    /** max image size. */
    int maxImageSize;

    //~ getters || setters............................................................................................................................................

    public InstagramImages getImages() {
        return images;
    }

    public void setImages(InstagramImages images) {
        this.images = images;
    }

    public int getMaxImageSize() {
        return maxImageSize;
    }

    public void setMaxImageSize(int maxImageSize) {
        this.maxImageSize = maxImageSize;
    }

    //~ Other functions...............................................................................................................................................

    @Override public String toString() {
        return "InstagramPicture{" + "images=" + images + ", maxImageSize=" + maxImageSize + '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps subclass instances unequal to plain ones.
        if (o == null || getClass() != o.getClass()) return false;

        InstagramPicture that = (InstagramPicture) o;

        // The cheap int comparison comes first. Two null images count as equal.
        if (maxImageSize != that.maxImageSize) return false;
        return images != null ? images.equals(that.images) : that.images == null;

    }

    @Override public int hashCode() {
        // For example, images null and maxImageSize 640 give 31 * 0 + 640 = 640.
        int result = images != null ? images.hashCode() : 0;
        result = 31 * result + maxImageSize;
        return result;
    }
}
