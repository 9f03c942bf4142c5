/*
 * Data holder for one picture slot: a base URL, nested PictureData, a user id and two flags, with
 * value equality over all five public fields. It has no accessors, so the Parceler wrapper in this
 * package reads and writes the fields directly. toParcel and fromParcel go through Parcels.
 */
package com.valrelor.android.models.user;

import android.os.Parcelable;

import com.valrelor.android.models.Parceled;
import com.valrelor.android.models.match.PictureData;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class PictureItemContent implements Parceled<PictureItemContent> {
    public String baseUrl;
    public PictureData pictureData;
    public String userId;
    public boolean required;
    public boolean empty;

    public static PictureItemContent fromParcel(Parcelable parcelable) {
        return Parcels.unwrap(parcelable);
    }

    @Override
    public Parcelable toParcel() {
        return Parcels.wrap(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PictureItemContent that = (PictureItemContent) o;

        if (required != that.required) return false;
        if (empty != that.empty) return false;
        if (baseUrl != null ? !baseUrl.equals(that.baseUrl) : that.baseUrl != null) return false;
        if (pictureData != null ? !pictureData.equals(that.pictureData) : that.pictureData != null)
            return false;
        return userId != null ? userId.equals(that.userId) : that.userId == null;
    }

    @Override
    public int hashCode() {
        // Example: required true, empty false and all three references null give 1, 31, 961,
        // 29791, then 923521.
        int result = (required ? 1 : 0);
        result = 31 * result + (empty ? 1 : 0);
        result = 31 * result + (baseUrl != null ? baseUrl.hashCode() : 0);
        result = 31 * result + (pictureData != null ? pictureData.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }
}
