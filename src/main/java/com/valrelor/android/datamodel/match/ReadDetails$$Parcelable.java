/*
 * Moves a ReadDetails across an Android Parcel. ReadDetails has no fields, so the parcel carries
 * only the int presence flag: -1 for null, 1 for an instance. Reading any flag other than -1
 * yields a new empty ReadDetails.
 */
package com.valrelor.android.datamodel.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a ReadDetails. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class ReadDetails$$Parcelable
        implements Parcelable, ParcelWrapper<ReadDetails>
{

    private ReadDetails readDetails;
    public static final ReadDetails$$Parcelable.ReadDetailsParcelCreator CREATOR = new ReadDetails$$Parcelable.ReadDetailsParcelCreator();

    public ReadDetails$$Parcelable(Parcel parcel)
    {
        // The flag is the only int this wrapper consumes, so the parcel position right after it is
        // where the next item begins.
        ReadDetails value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_match_ReadDetails(parcel);
        readDetails = value;
    }

    public ReadDetails$$Parcelable(ReadDetails readDetails)
    {
        this.readDetails = readDetails;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(readDetails == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_match_ReadDetails(readDetails, parcel, flags);
        }
    }

    private ReadDetails readcom_once_android_datamodel_match_ReadDetails(Parcel parcel)
    {
        // Reads nothing further; any field added to ReadDetails must be read here in the same
        // order the writer adds it.
        ReadDetails readDetails = new ReadDetails();
        return readDetails;
    }

    /**
     * Writes nothing beyond the flag that writeToParcel has already written.
     */
    private void writecom_once_android_datamodel_match_ReadDetails(ReadDetails readDetails, Parcel parcel, int flags)
    {
    }

    public int describeContents()
    {
        // No file descriptors are written.
        return 0;
    }

    public ReadDetails getParcel()
    {
        // Null when a -1 flag was read or when null was passed to the constructor.
        return readDetails;
    }

    static final class ReadDetailsParcelCreator
            implements android.os.Parcelable.Creator<ReadDetails$$Parcelable>
    {

        private ReadDetailsParcelCreator()
        {
        }

        public ReadDetails$$Parcelable createFromParcel(Parcel parcel)
        {
            return createReadDetails(parcel);
        }

        public ReadDetails$$Parcelable[] newArray(int size)
        {
            // Only allocates size null slots.
            return createReadDetailsArray(size);
        }

        public ReadDetails$$Parcelable createReadDetails(Parcel parcel)
        {
            return new ReadDetails$$Parcelable(parcel);
        }

        public ReadDetails$$Parcelable[] createReadDetailsArray(int size)
        {
            return new ReadDetails$$Parcelable[size];
        }

    }

}
