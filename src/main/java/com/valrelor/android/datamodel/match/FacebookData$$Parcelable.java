/*
 * Moves a FacebookData through a Parcel, including its two lists of FacebookFriend and
 * FacebookLike items. After the top-level presence marker, each list is written as a count, or -1
 * for a null list. Each element then gets its own presence marker and, if present, its strings.
 * The reader walks the same structure with matching private helpers for each element type, so
 * every helper must stay in step with its writer. The platform rebuilds wrappers through the
 * nested creator exposed as CREATOR, and getParcel gives the object back to Parceler.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a FacebookData. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class FacebookData$$Parcelable
        implements Parcelable, ParcelWrapper<FacebookData>
{

    private FacebookData facebookData;
    /**
     * Must remain a public static field named CREATOR so the platform can find it when
     * unparceling.
     */
    public static final FacebookData$$Parcelable.FacebookDataParcelCreator CREATOR = new FacebookData$$Parcelable.FacebookDataParcelCreator();

    public FacebookData$$Parcelable(Parcel parcel)
    {
        FacebookData value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookData(parcel);
        facebookData = value;
    }

    public FacebookData$$Parcelable(FacebookData facebookData)
    {
        this.facebookData = facebookData;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(facebookData == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_FacebookData(facebookData, parcel, flags);
        }
    }

    private FacebookFriend readcom_once_android_datamodel_match_FacebookFriend(Parcel parcel)
    {
        FacebookFriend facebookFriend = new FacebookFriend();
        // The read order is last_name, id, first_name, mirroring the friend writer; reordering one
        // side alone mixes names and ids.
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

    private FacebookLike readcom_once_android_datamodel_match_FacebookLike(Parcel parcel)
    {
        FacebookLike facebookLike = new FacebookLike();
        // The name is read before the id, as the like writer emits them.
        facebookLike.name = parcel.readString();
        facebookLike.id = parcel.readString();
        return facebookLike;
    }

    private void writecom_once_android_datamodel_match_FacebookLike(FacebookLike facebookLike, Parcel parcel, int flags)
    {
        parcel.writeString(facebookLike.name);
        parcel.writeString(facebookLike.id);
    }

    private FacebookData readcom_once_android_datamodel_match_FacebookData(Parcel parcel)
    {
        FacebookData facebookData = new FacebookData();
        int friendsCount = parcel.readInt();
        java.util.ArrayList<FacebookFriend> friendsList;
        // A negative count means the list itself was written as null, which keeps a null list
        // distinct from an empty one written with count 0.
        if (friendsCount < 0) {
            friendsList = null;
        } else {
            friendsList = new java.util.ArrayList<FacebookFriend>();
            for (int i = 0; i < friendsCount; i++) {
                // Each element carries its own marker, so null entries keep their position through
                // the round trip.
                friendsList.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookFriend(parcel));
            }
        }
        facebookData.friends = friendsList;
        int likesCount = parcel.readInt();
        java.util.ArrayList<FacebookLike> likesList;
        if (likesCount < 0) {
            likesList = null;
        } else {
            likesList = new java.util.ArrayList<FacebookLike>();
            for (int i = 0; i < likesCount; i++) {
                // Likes are read only after the whole friends section, so the friends count and
                // the element data must line up exactly for this section to start in the right
                // place.
                likesList.add(parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_FacebookLike(parcel));
            }
        }
        facebookData.likes = likesList;
        return facebookData;
    }

    private void writecom_once_android_datamodel_match_FacebookData(FacebookData facebookData, Parcel parcel, int flags)
    {
        // Example: friends holding one friend followed by a null, with likes null, is written as
        // 2, then 1 and the friend's three strings, then -1, then -1 for the whole likes list.
        // Reading gives a two-item friends list whose second entry is null, and likes null.
        if (facebookData.friends == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(facebookData.friends.size());
            for (FacebookFriend item : facebookData.friends) {
                if (item == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_FacebookFriend(item, parcel, flags);
                }
            }
        }
        if (facebookData.likes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(facebookData.likes.size());
            for (FacebookLike item : facebookData.likes) {
                if (item == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_once_android_datamodel_match_FacebookLike(item, parcel, flags);
                }
            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public FacebookData getParcel()
    {
        return facebookData;
    }

    static final class FacebookDataParcelCreator
            implements android.os.Parcelable.Creator<FacebookData$$Parcelable>
    {

        private FacebookDataParcelCreator()
        {
        }

        public FacebookData$$Parcelable createFromParcel(Parcel parcel)
        {
            return createFacebookData(parcel);
        }

        public FacebookData$$Parcelable[] newArray(int size)
        {
            return createFacebookDataArray(size);
        }

        public FacebookData$$Parcelable createFacebookData(Parcel parcel)
        {
            return new FacebookData$$Parcelable(parcel);
        }

        public FacebookData$$Parcelable[] createFacebookDataArray(int size)
        {
            return new FacebookData$$Parcelable[size];
        }

    }

}
