/*
 * Wraps a SendLocation so it can travel through an Android Parcel and be rebuilt on the other
 * side. writeToParcel emits one int marker: 1 when an object is held and -1 when it is not. The
 * Parcel constructor reads that marker back, and because SendLocation has no fields, nothing
 * follows it. The nested creator is what the platform calls through CREATOR to rebuild instances,
 * and getParcel hands the held object back to Parceler's unwrap.
 */
package com.valrelor.android.datamodel.datasending;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a SendLocation. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class SendLocation$$Parcelable
        implements Parcelable, ParcelWrapper<SendLocation>
{

    private SendLocation sendLocation;
    /**
     * The platform finds this field by its exact name as a public static Parcelable.Creator, so
     * its name, modifiers and type must not change.
     */
    public static final SendLocation$$Parcelable.SendLocationParcelCreator CREATOR = new SendLocation$$Parcelable.SendLocationParcelCreator();

    public SendLocation$$Parcelable(Parcel parcel)
    {
        // Only -1 means absent; any other marker, including a stray 0, still produces a new
        // SendLocation.
        SendLocation value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_datasending_SendLocation(parcel);
        sendLocation = value;
    }

    public SendLocation$$Parcelable(SendLocation sendLocation)
    {
        this.sendLocation = sendLocation;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(sendLocation == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_datasending_SendLocation(sendLocation, parcel, flags);
        }
    }

    private SendLocation readcom_once_android_datamodel_datasending_SendLocation(Parcel parcel)
    {
        // No reads follow, so the result is always a freshly constructed object with default
        // state, and the parcel position stays just after the marker.
        SendLocation sendLocation = new SendLocation();
        return sendLocation;
    }

    private void writecom_once_android_datamodel_datasending_SendLocation(SendLocation sendLocation, Parcel parcel, int flags)
    {
    }

    public int describeContents()
    {
        return 0;
    }

    public SendLocation getParcel()
    {
        return sendLocation;
    }

    static final class SendLocationParcelCreator
            implements android.os.Parcelable.Creator<SendLocation$$Parcelable>
    {

        private SendLocationParcelCreator()
        {
        }

        public SendLocation$$Parcelable createFromParcel(Parcel parcel)
        {
            return createSendLocation(parcel);
        }

        public SendLocation$$Parcelable[] newArray(int size)
        {
            return createSendLocationArray(size);
        }

        public SendLocation$$Parcelable createSendLocation(Parcel parcel)
        {
            return new SendLocation$$Parcelable(parcel);
        }

        public SendLocation$$Parcelable[] createSendLocationArray(int size)
        {
            return new SendLocation$$Parcelable[size];
        }

    }

}
