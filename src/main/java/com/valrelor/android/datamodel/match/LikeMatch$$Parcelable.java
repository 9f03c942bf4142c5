/*
 * Moves a LikeMatch across an Android Parcel, including next_available_date, which it inherits
 * from PremiumResult. writeToParcel puts a presence marker and then the fields, and the Parcel
 * constructor reads the same sequence back, so readLikeMatch and writeLikeMatch must always change
 * together. CREATOR lets Android rebuild the wrapper, and getParcel returns the held LikeMatch,
 * which is null when -1 was read.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrelor.android.datamodel.premium.PremiumResult$$PackageHelper;

import org.parceler.ParcelWrapper;

public class LikeMatch$$Parcelable
        implements Parcelable, ParcelWrapper<LikeMatch>
{

    private LikeMatch likeMatch;
    /**
     * Android finds this static field by name to rebuild wrappers from a Parcel.
     */
    public static final LikeMatch$$Parcelable.LikeMatchParcelCreator CREATOR = new LikeMatch$$Parcelable.LikeMatchParcelCreator();

    public LikeMatch$$Parcelable(Parcel parcel)
    {
        // -1 means the writer held null; any other marker leads into readLikeMatch.
        LikeMatch value = parcel.readInt() == -1 ? null : readLikeMatch(parcel);
        likeMatch = value;
    }

    public LikeMatch$$Parcelable(LikeMatch likeMatch)
    {
        this.likeMatch = likeMatch;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(likeMatch == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeLikeMatch(likeMatch, parcel, flags);
        }
    }

    private LikeMatch readLikeMatch(Parcel parcel)
    {
        LikeMatch likeMatch = new LikeMatch();
        // Only 1 reads as true; writeLikeMatch emits 1 or 0 for connected.
        likeMatch.connected = parcel.readInt() == 1;
        likeMatch.spark_until = parcel.readLong();
        // readString returns null when null was written, so an unset message_received comes back
        // as null.
        likeMatch.message_received = parcel.readString();
        // The inherited date is set through PremiumResult$$PackageHelper because the field is
        // declared on PremiumResult in the premium package. It is read last because the writer
        // puts it last.
        PremiumResult$$PackageHelper.accessPremiumResult$FS$next_available_date(likeMatch, parcel.readLong());
        return likeMatch;
    }

    private void writeLikeMatch(LikeMatch likeMatch, Parcel parcel, int flags)
    {
        // Layout after the marker: int connected, long spark_until, string message_received, long
        // next_available_date. Example: connected true, spark_until 500, message "hi", date 0
        // gives 1, 500, "hi", 0.
        parcel.writeInt(likeMatch.connected?1:0);
        parcel.writeLong(likeMatch.spark_until);
        parcel.writeString(likeMatch.message_received);
        // The helper takes the LikeMatch as its PremiumResult parent to reach the inherited field.
        parcel.writeLong(PremiumResult$$PackageHelper.accessPremiumResult$FG$next_available_date(likeMatch));
    }

    public int describeContents()
    {
        // 0 means the written data holds no file descriptors.
        return 0;
    }

    public LikeMatch getParcel()
    {
        return likeMatch;
    }

    static final class LikeMatchParcelCreator
            implements android.os.Parcelable.Creator<LikeMatch$$Parcelable>
    {

        private LikeMatchParcelCreator()
        {
        }

        public LikeMatch$$Parcelable createFromParcel(Parcel parcel)
        {
            return createLikeMatch(parcel);
        }

        public LikeMatch$$Parcelable[] newArray(int size)
        {
            return createLikeMatchArray(size);
        }

        public LikeMatch$$Parcelable createLikeMatch(Parcel parcel)
        {
            return new LikeMatch$$Parcelable(parcel);
        }

        public LikeMatch$$Parcelable[] createLikeMatchArray(int size)
        {
            return new LikeMatch$$Parcelable[size];
        }

    }

}
