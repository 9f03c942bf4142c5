/*
 * Carries a FacebookPicture across Android Parcel boundaries. writeToParcel writes a presence int
 * followed by full_size_url, width, id and height. The Parcel constructor, called through CREATOR,
 * reads the flag and then those four values in the same order. getParcel returns the picture to
 * Parcels.unwrap.
 */
package com.valrelor.android.datamodel.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a FacebookPicture. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class FacebookPicture$$Parcelable
        implements Parcelable, ParcelWrapper<FacebookPicture>
{

    private FacebookPicture facebookPicture;
    /**
     * Android reads this static field by name to rebuild the wrapper, so its name and modifiers
     * must stay.
     */
    public static final FacebookPicture$$Parcelable.FacebookPictureParcelCreator CREATOR = new FacebookPicture$$Parcelable.FacebookPictureParcelCreator();

    public FacebookPicture$$Parcelable(Parcel parcel)
    {
        // -1 means the picture was null and nothing else is read; any other flag means four values
        // follow.
        FacebookPicture value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_user_FacebookPicture(parcel);
        facebookPicture = value;
    }

    /**
     * Stores the given reference; a null is written later as the -1 flag.
     */
    public FacebookPicture$$Parcelable(FacebookPicture facebookPicture)
    {
        this.facebookPicture = facebookPicture;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(facebookPicture == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_user_FacebookPicture(facebookPicture, parcel, flags);
        }
    }

    private FacebookPicture readcom_once_android_datamodel_user_FacebookPicture(Parcel parcel)
    {
        FacebookPicture facebookPicture = new FacebookPicture();
        facebookPicture.full_size_url = parcel.readString();
        // Strings and ints alternate, so the reader must take them in exactly the writer's order
        // or width and height are misread.
        facebookPicture.width = parcel.readInt();
        facebookPicture.id = parcel.readString();
        facebookPicture.height = parcel.readInt();
        return facebookPicture;
    }

    /**
     * The order here sets the layout the reader expects: string, int, string, int.
     */
    private void writecom_once_android_datamodel_user_FacebookPicture(FacebookPicture facebookPicture, Parcel parcel, int flags)
    {
        parcel.writeString(facebookPicture.full_size_url);
        parcel.writeInt(facebookPicture.width);
        parcel.writeString(facebookPicture.id);
        parcel.writeInt(facebookPicture.height);
    }

    /**
     * 0: no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public FacebookPicture getParcel()
    {
        return facebookPicture;
    }

    static final class FacebookPictureParcelCreator
            implements android.os.Parcelable.Creator<FacebookPicture$$Parcelable>
    {

        private FacebookPictureParcelCreator()
        {
        }

        public FacebookPicture$$Parcelable createFromParcel(Parcel parcel)
        {
            return createFacebookPicture(parcel);
        }

        /**
         * Allocates an array whose slots start null.
         */
        public FacebookPicture$$Parcelable[] newArray(int size)
        {
            return createFacebookPictureArray(size);
        }

        public FacebookPicture$$Parcelable createFacebookPicture(Parcel parcel)
        {
            return new FacebookPicture$$Parcelable(parcel);
        }

        public FacebookPicture$$Parcelable[] createFacebookPictureArray(int size)
        {
            return new FacebookPicture$$Parcelable[size];
        }

    }

}
