/*
 * Moves a MatchResponse across an Android Parcel. writeToParcel puts a presence marker and then
 * message, matchId, responseDate and liked, and the Parcel constructor reads that same sequence
 * back, so readMatchResponse and writeMatchResponse must stay in step. CREATOR lets Android
 * rebuild the wrapper, and getParcel returns the held MatchResponse, which is null when -1 was
 * read.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MatchResponse$$Parcelable
        implements Parcelable, ParcelWrapper<MatchResponse>
{

    private MatchResponse matchResponse;
    /**
     * Android looks up this static field by name to rebuild wrappers.
     */
    public static final MatchResponse$$Parcelable.MatchResponseParcelCreator CREATOR = new MatchResponse$$Parcelable.MatchResponseParcelCreator();

    public MatchResponse$$Parcelable(Parcel parcel)
    {
        // -1 means the writer held null; any other marker means a body follows.
        MatchResponse value = parcel.readInt() == -1 ? null : readMatchResponse(parcel);
        matchResponse = value;
    }

    public MatchResponse$$Parcelable(MatchResponse matchResponse)
    {
        this.matchResponse = matchResponse;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(matchResponse == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeMatchResponse(matchResponse, parcel, flags);
        }
    }

    private MatchResponse readMatchResponse(Parcel parcel)
    {
        MatchResponse matchResponse = new MatchResponse();
        // Read order mirrors writeMatchResponse, not the field declaration order; swapping these
        // two readString calls would silently exchange message and matchId.
        matchResponse.message = parcel.readString();
        matchResponse.matchId = parcel.readString();
        matchResponse.responseDate = parcel.readLong();
        // Only 1 gives true; the writer emits 1 or 0.
        matchResponse.liked = parcel.readInt() == 1;
        return matchResponse;
    }

    private void writeMatchResponse(MatchResponse matchResponse, Parcel parcel, int flags)
    {
        // Example: matchId "m1", responseDate 1000, liked true, message null gives marker 1, then
        // a null string, "m1", 1000 and 1. writeString accepts null and readString returns it.
        parcel.writeString(matchResponse.message);
        parcel.writeString(matchResponse.matchId);
        parcel.writeLong(matchResponse.responseDate);
        parcel.writeInt(matchResponse.liked?1:0);
    }

    public int describeContents()
    {
        // 0 means the written data holds no file descriptors.
        return 0;
    }

    public MatchResponse getParcel()
    {
        return matchResponse;
    }

    static final class MatchResponseParcelCreator
            implements android.os.Parcelable.Creator<MatchResponse$$Parcelable>
    {

        private MatchResponseParcelCreator()
        {
        }

        public MatchResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            return createMatchResponse(parcel);
        }

        public MatchResponse$$Parcelable[] newArray(int size)
        {
            return createMatchResponseArray(size);
        }

        public MatchResponse$$Parcelable createMatchResponse(Parcel parcel)
        {
            return new MatchResponse$$Parcelable(parcel);
        }

        public MatchResponse$$Parcelable[] createMatchResponseArray(int size)
        {
            return new MatchResponse$$Parcelable[size];
        }

    }

}
