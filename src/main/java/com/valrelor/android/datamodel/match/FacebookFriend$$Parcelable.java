/*
 * Moves one FacebookFriend across an Android Parcel. Writing puts an int flag, -1 for a null
 * friend and 1 otherwise, and then the three strings. Reading takes the flag and rebuilds the
 * friend only when the flag is not -1. The Android framework creates instances through CREATOR,
 * and getParcel hands the wrapped friend back to Parceler's unwrap.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a FacebookFriend. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class FacebookFriend$$Parcelable
        implements Parcelable, ParcelWrapper<FacebookFriend>
{

    private FacebookFriend facebookFriend;
    public static final FacebookFriend$$Parcelable.FacebookFriendParcelCreator CREATOR = new FacebookFriend$$Parcelable.FacebookFriendParcelCreator();

    public FacebookFriend$$Parcelable(Parcel parcel)
    {
        // Only -1 means absent and any other flag value is read as a present friend, so the flag
        // must be read before any field.
        FacebookFriend value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookFriend(parcel);
        facebookFriend = value;
    }

    public FacebookFriend$$Parcelable(FacebookFriend facebookFriend)
    {
        this.facebookFriend = facebookFriend;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(facebookFriend == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_FacebookFriend(facebookFriend, parcel, flags);
        }
    }

    private FacebookFriend readcom_once_android_datamodel_match_FacebookFriend(Parcel parcel)
    {
        FacebookFriend facebookFriend = new FacebookFriend();
        // Order must match the writer: last_name, id, first_name. A friend with last_name "B", id
        // "7" and first_name "A" is written as 1, "B", "7", "A"; reading those back in another
        // order would put "7" in last_name.
        facebookFriend.last_name = parcel.readString();
        facebookFriend.id = parcel.readString();
        facebookFriend.first_name = parcel.readString();
        return facebookFriend;
    }

    private void writecom_once_android_datamodel_match_FacebookFriend(FacebookFriend facebookFriend, Parcel parcel, int flags)
    {
        parcel.writeString(facebookFriend.last_name);
        parcel.writeString(facebookFriend.id);
        parcel.writeString(facebookFriend.first_name);
    }

    /**
     * Zero says the contents hold no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public FacebookFriend getParcel()
    {
        return facebookFriend;
    }

    static final class FacebookFriendParcelCreator
            implements android.os.Parcelable.Creator<FacebookFriend$$Parcelable>
    {

        private FacebookFriendParcelCreator()
        {
        }

        public FacebookFriend$$Parcelable createFromParcel(Parcel parcel)
        {
            return createFacebookFriend(parcel);
        }

        /**
         * The returned array has size slots, all null.
         */
        public FacebookFriend$$Parcelable[] newArray(int size)
        {
            return createFacebookFriendArray(size);
        }

        public FacebookFriend$$Parcelable createFacebookFriend(Parcel parcel)
        {
            return new FacebookFriend$$Parcelable(parcel);
        }

        public FacebookFriend$$Parcelable[] createFacebookFriendArray(int size)
        {
            return new FacebookFriend$$Parcelable[size];
        }

    }

}
