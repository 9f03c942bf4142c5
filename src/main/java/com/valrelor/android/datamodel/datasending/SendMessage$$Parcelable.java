/*
 * Lets a SendMessage cross a Parcel boundary by writing a single int marker: 1 if an object is
 * held, -1 if not. The Parcel constructor reads that marker and rebuilds either null or a fresh
 * SendMessage. No field data follows the marker, because the model has none. The platform reaches
 * the nested creator through CREATOR, and Parceler reads the held object back through getParcel.
 */
package com.valrelor.android.datamodel.datasending;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a SendMessage. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class SendMessage$$Parcelable
        implements Parcelable, ParcelWrapper<SendMessage>
{

    private SendMessage sendMessage;
    /**
     * Must stay public, static and named CREATOR, because that is how the platform locates the
     * creator when it unparcels this wrapper.
     */
    public static final SendMessage$$Parcelable.SendMessageParcelCreator CREATOR = new SendMessage$$Parcelable.SendMessageParcelCreator();

    public SendMessage$$Parcelable(Parcel parcel)
    {
        // Any marker except -1 is treated as present, so the reader and the writer only need to
        // agree on -1 for null.
        SendMessage value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_datasending_SendMessage(parcel);
        sendMessage = value;
    }

    public SendMessage$$Parcelable(SendMessage sendMessage)
    {
        this.sendMessage = sendMessage;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(sendMessage == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_datasending_SendMessage(sendMessage, parcel, flags);
        }
    }

    private SendMessage readcom_once_android_datamodel_datasending_SendMessage(Parcel parcel)
    {
        // Nothing is read after construction, so every present marker yields a default SendMessage
        // and consumes no further parcel data.
        SendMessage sendMessage = new SendMessage();
        return sendMessage;
    }

    private void writecom_once_android_datamodel_datasending_SendMessage(SendMessage sendMessage, Parcel parcel, int flags)
    {
    }

    public int describeContents()
    {
        return 0;
    }

    public SendMessage getParcel()
    {
        return sendMessage;
    }

    static final class SendMessageParcelCreator
            implements android.os.Parcelable.Creator<SendMessage$$Parcelable>
    {

        private SendMessageParcelCreator()
        {
        }

        public SendMessage$$Parcelable createFromParcel(Parcel parcel)
        {
            return createSendMessage(parcel);
        }

        public SendMessage$$Parcelable[] newArray(int size)
        {
            return createSendMessageArray(size);
        }

        public SendMessage$$Parcelable createSendMessage(Parcel parcel)
        {
            return new SendMessage$$Parcelable(parcel);
        }

        public SendMessage$$Parcelable[] createSendMessageArray(int size)
        {
            return new SendMessage$$Parcelable[size];
        }

    }

}
