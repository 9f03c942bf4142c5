/*
 * Carries one Message, or null, through an Android Parcel. writeToParcel writes -1 for a null
 * message, and otherwise 1 followed by the 21 fields. The Parcel constructor checks that marker
 * and, for anything but -1, rebuilds a new Message. Android reaches the Parcel constructor through
 * CREATOR, and getParcel hands out the wrapped Message, which may be null.
 */
package com.valrelor.android.datamodel.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable holder for a Message. The layout is a presence flag followed by the fields in a fixed order;
 * the reader must mirror the writer field for field.
 */
public class Message$$Parcelable
        implements Parcelable, ParcelWrapper<Message>
{

    /**
     * The wrapped value. null is allowed and is written as the -1 marker.
     */
    private Message message;
    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Message$$Parcelable.MessageParcelCreator CREATOR = new Message$$Parcelable.MessageParcelCreator();

    public Message$$Parcelable(Parcel parcel)
    {
        // Any marker other than -1 counts as present, so a 0 also leads to a full read of the
        // fields.
        Message value = parcel.readInt() == -1 ? null : readcom_once_android_datamodel_chat_Message(parcel);
        message = value;
    }

    public Message$$Parcelable(Message message)
    {
        this.message = message;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(message == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writecom_once_android_datamodel_chat_Message(message, parcel, flags);
        }
    }

    /**
     * Booleans travel as ints and only 1 counts as true, so a stored 0 or 2 both read back as
     * false. typing and websocket are carried here even though they are not database columns.
     */
    private Message readcom_once_android_datamodel_chat_Message(Parcel parcel)
    {
        Message message = new Message();
        message.read = parcel.readInt() == 1;
        message.receiver_id = parcel.readString();
        message.image_url = parcel.readString();
        message.match_id = parcel.readString();
        message.created_at = parcel.readLong();
        message.tempPictureUri = parcel.readString();
        message.message = parcel.readString();
        message.type = parcel.readInt();
        message.client_id = parcel.readString();
        message.sender_id = parcel.readString();
        message.media_file = parcel.readString();
        message.internalId = parcel.readLong();
        message.number = parcel.readLong();
        message.show_read = parcel.readInt() == 1;
        message.websocket = parcel.readInt() == 1;
        message.typing = parcel.readInt() == 1;
        message.read_at = parcel.readLong();
        message.from = parcel.readString();
        message.id = parcel.readString();
        message.status = parcel.readInt();
        // readSerializable rebuilds info with Java serialization, so PushInfo must be
        // Serializable. A null written earlier comes back as null.
        message.info = (PushInfo) parcel.readSerializable();
        return message;
    }

    /**
     * Each write here pairs with the read at the same position above. Moving, adding or removing a
     * line on only one side shifts every later field, so values land in the wrong fields or the
     * read fails.
     */
    private void writecom_once_android_datamodel_chat_Message(Message message, Parcel parcel, int flags)
    {
        parcel.writeInt(message.read ? 1 : 0);
        parcel.writeString(message.receiver_id);
        parcel.writeString(message.image_url);
        parcel.writeString(message.match_id);
        parcel.writeLong(message.created_at);
        parcel.writeString(message.tempPictureUri);
        parcel.writeString(message.message);
        parcel.writeInt(message.type);
        parcel.writeString(message.client_id);
        parcel.writeString(message.sender_id);
        parcel.writeString(message.media_file);
        parcel.writeLong(message.internalId);
        parcel.writeLong(message.number);
        parcel.writeInt(message.show_read ? 1 : 0);
        parcel.writeInt(message.websocket ? 1 : 0);
        parcel.writeInt(message.typing ? 1 : 0);
        parcel.writeLong(message.read_at);
        parcel.writeString(message.from);
        parcel.writeString(message.id);
        parcel.writeInt(message.status);
        parcel.writeSerializable(message.info);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents()
    {
        return 0;
    }

    public Message getParcel()
    {
        return message;
    }

    static final class MessageParcelCreator
            implements android.os.Parcelable.Creator<Message$$Parcelable>
    {

        private MessageParcelCreator()
        {
        }

        public Message$$Parcelable createFromParcel(Parcel parcel)
        {
            return createMessage(parcel);
        }

        public Message$$Parcelable[] newArray(int size)
        {
            return createMessageArray(size);
        }

        public Message$$Parcelable createMessage(Parcel parcel)
        {
            return new Message$$Parcelable(parcel);
        }

        /**
         * Returns size null slots.
         */
        public Message$$Parcelable[] createMessageArray(int size)
        {
            return new Message$$Parcelable[size];
        }

    }

}
