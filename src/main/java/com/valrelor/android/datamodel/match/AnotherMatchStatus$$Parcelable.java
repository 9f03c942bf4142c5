/*
 * Carries an AnotherMatchStatus across a Parcel as an int presence marker followed by match_id and
 * then state, both as strings. writeToParcel emits the marker and calls the private writer only
 * when an object is held. The Parcel constructor reads the marker and, unless it is -1, calls the
 * private reader, which fills a fresh object in the same order. The platform enters through the
 * nested creator exposed as CREATOR, and getParcel returns the held object to Parceler.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a AnotherMatchStatus. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class AnotherMatchStatus$$Parcelable
        implements Parcelable, ParcelWrapper<AnotherMatchStatus>
{

    private AnotherMatchStatus anotherMatchStatus;
    /**
     * Must stay public, static and named CREATOR for the platform to find it when rebuilding this
     * wrapper.
     */
    public static final AnotherMatchStatus$$Parcelable.AnotherMatchStatusParcelCreator CREATOR = new AnotherMatchStatus$$Parcelable.AnotherMatchStatusParcelCreator();

    public AnotherMatchStatus$$Parcelable(Parcel parcel)
    {
        // Example: an object with match_id "7" and state null is written as 1, "7", null; reading
        // sees 1 as present and then reads both strings, because writeString and readString carry
        // a null string themselves.
        AnotherMatchStatus value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_AnotherMatchStatus(parcel);
        anotherMatchStatus = value;
    }

    public AnotherMatchStatus$$Parcelable(AnotherMatchStatus anotherMatchStatus)
    {
        this.anotherMatchStatus = anotherMatchStatus;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(anotherMatchStatus == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_AnotherMatchStatus(anotherMatchStatus, parcel, flags);
        }
    }

    private AnotherMatchStatus readcom_once_android_datamodel_match_AnotherMatchStatus(Parcel parcel)
    {
        AnotherMatchStatus anotherMatchStatus = new AnotherMatchStatus();
        // These reads must match the writer's order; swapping only one side would put state into
        // match_id and match_id into state.
        anotherMatchStatus.match_id = parcel.readString();
        anotherMatchStatus.state = parcel.readString();
        return anotherMatchStatus;
    }

    private void writecom_once_android_datamodel_match_AnotherMatchStatus(AnotherMatchStatus anotherMatchStatus, Parcel parcel, int flags)
    {
        parcel.writeString(anotherMatchStatus.match_id);
        parcel.writeString(anotherMatchStatus.state);
    }

    public int describeContents()
    {
        return 0;
    }

    public AnotherMatchStatus getParcel()
    {
        return anotherMatchStatus;
    }

    static final class AnotherMatchStatusParcelCreator
            implements android.os.Parcelable.Creator<AnotherMatchStatus$$Parcelable>
    {

        private AnotherMatchStatusParcelCreator()
        {
        }

        public AnotherMatchStatus$$Parcelable createFromParcel(Parcel parcel)
        {
            return createAnotherMatchStatus(parcel);
        }

        public AnotherMatchStatus$$Parcelable[] newArray(int size)
        {
            return createAnotherMatchStatusArray(size);
        }

        public AnotherMatchStatus$$Parcelable createAnotherMatchStatus(Parcel parcel)
        {
            return new AnotherMatchStatus$$Parcelable(parcel);
        }

        public AnotherMatchStatus$$Parcelable[] createAnotherMatchStatusArray(int size)
        {
            return new AnotherMatchStatus$$Parcelable[size];
        }

    }

}
