/*
 * Moves one Occupation across an Android Parcel as an int presence flag (-1 for null, 1 for
 * present) followed by employer and then position. The framework unparcels through CREATOR.
 * Parceler wraps using the Occupation constructor and unwraps through getParcel.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a Occupation. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class Occupation$$Parcelable
        implements Parcelable, ParcelWrapper<Occupation>
{

    private Occupation occupation;
    public static final Occupation$$Parcelable.OccupationParcelCreator CREATOR = new Occupation$$Parcelable.OccupationParcelCreator();

    public Occupation$$Parcelable(Parcel parcel)
    {
        // Any flag other than -1 is treated as a present occupation.
        Occupation value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_Occupation(parcel);
        occupation = value;
    }

    public Occupation$$Parcelable(Occupation occupation)
    {
        this.occupation = occupation;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(occupation == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_Occupation(occupation, parcel, flags);
        }
    }

    private Occupation readcom_once_android_datamodel_match_Occupation(Parcel parcel)
    {
        Occupation occupation = new Occupation();
        // Same order as the writer: employer, then position. Both are strings, so a swapped order
        // reads back without error but exchanges the two values; for employer "E" and position "P"
        // the parcel holds 1, "E", "P".
        occupation.employer = parcel.readString();
        occupation.position = parcel.readString();
        return occupation;
    }

    private void writecom_once_android_datamodel_match_Occupation(Occupation occupation, Parcel parcel, int flags)
    {
        // Null strings are written so that readString returns null for them.
        parcel.writeString(occupation.employer);
        parcel.writeString(occupation.position);
    }

    public int describeContents()
    {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public Occupation getParcel()
    {
        return occupation;
    }

    static final class OccupationParcelCreator
            implements android.os.Parcelable.Creator<Occupation$$Parcelable>
    {

        private OccupationParcelCreator()
        {
        }

        public Occupation$$Parcelable createFromParcel(Parcel parcel)
        {
            return createOccupation(parcel);
        }

        public Occupation$$Parcelable[] newArray(int size)
        {
            // The framework gets an array of size null slots.
            return createOccupationArray(size);
        }

        public Occupation$$Parcelable createOccupation(Parcel parcel)
        {
            return new Occupation$$Parcelable(parcel);
        }

        public Occupation$$Parcelable[] createOccupationArray(int size)
        {
            return new Occupation$$Parcelable[size];
        }

    }

}
