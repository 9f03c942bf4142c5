/*
 * Moves one FacebookLike across an Android Parcel as an int flag (-1 for null, 1 otherwise)
 * followed by name and then id. The framework builds instances from a Parcel through CREATOR.
 * Parceler's wrap and unwrap use the other constructor and getParcel.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a FacebookLike. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class FacebookLike$$Parcelable
        implements Parcelable, ParcelWrapper<FacebookLike>
{

    private FacebookLike facebookLike;
    public static final FacebookLike$$Parcelable.FacebookLikeParcelCreator CREATOR = new FacebookLike$$Parcelable.FacebookLikeParcelCreator();

    public FacebookLike$$Parcelable(Parcel parcel)
    {
        // Any flag other than -1 counts as present, so the flag has to be consumed before the
        // strings.
        FacebookLike value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookLike(parcel);
        facebookLike = value;
    }

    public FacebookLike$$Parcelable(FacebookLike facebookLike)
    {
        this.facebookLike = facebookLike;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(facebookLike == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_FacebookLike(facebookLike, parcel, flags);
        }
    }

    private FacebookLike readcom_once_android_datamodel_match_FacebookLike(Parcel parcel)
    {
        FacebookLike facebookLike = new FacebookLike();
        // Must mirror the writer: name first, then id. Both are strings, so a swapped order would
        // not fail; it would silently put each value in the other field.
        facebookLike.name = parcel.readString();
        facebookLike.id = parcel.readString();
        return facebookLike;
    }

    private void writecom_once_android_datamodel_match_FacebookLike(FacebookLike facebookLike, Parcel parcel, int flags)
    {
        // A null name or id is written as a null string and read back as null.
        parcel.writeString(facebookLike.name);
        parcel.writeString(facebookLike.id);
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    public int describeContents()
    {
        return 0;
    }

    public FacebookLike getParcel()
    {
        return facebookLike;
    }

    static final class FacebookLikeParcelCreator
            implements android.os.Parcelable.Creator<FacebookLike$$Parcelable>
    {

        private FacebookLikeParcelCreator()
        {
        }

        public FacebookLike$$Parcelable createFromParcel(Parcel parcel)
        {
            return createFacebookLike(parcel);
        }

        public FacebookLike$$Parcelable[] newArray(int size)
        {
            // Only allocates; the slots stay null.
            return createFacebookLikeArray(size);
        }

        public FacebookLike$$Parcelable createFacebookLike(Parcel parcel)
        {
            return new FacebookLike$$Parcelable(parcel);
        }

        public FacebookLike$$Parcelable[] createFacebookLikeArray(int size)
        {
            return new FacebookLike$$Parcelable[size];
        }

    }

}
