/*
 * Wraps a Message as a Parcelable so it can go into a Bundle or Intent, and rebuilds it on the
 * other side. writeToParcel and CREATOR each start a fresh IdentityCollection and call the static
 * write or read, which keep the fields in one fixed order. read must take them back in exactly
 * that order and with the same types, or every later field is misread. An identity number written
 * first lets one Message instance appear once per parcel and be shared on reading. Unlike the JSON
 * form, internalId and tempPictureUri travel too.
 */
package com.valrelor.android.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Message$$Parcelable
    implements Parcelable, ParcelWrapper<com.valrelor.android.models.chat.Message> {

  public static final Parcelable.Creator<Message$$Parcelable> CREATOR =
      new Parcelable.Creator<Message$$Parcelable>() {
        @Override
        public Message$$Parcelable createFromParcel(Parcel parcel) {
          return new Message$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Message$$Parcelable[] newArray(int size) {
          return new Message$$Parcelable[size];
        }
      };
  private com.valrelor.android.models.chat.Message message;

  public Message$$Parcelable(com.valrelor.android.models.chat.Message message) {
    this.message = message;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(message, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valrelor.android.models.chat.Message message, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey gives -1 for a Message not yet in this parcel. An instance already written is sent as
    // its number alone.
    int identity = identityMap.getKey(message);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put records the Message and returns its new number, which read later uses as the key for
      // the fields that follow.
      parcel.writeInt(identityMap.put(message));
      parcel.writeLong(message.internalId);
      parcel.writeLong(message.id);
      parcel.writeLong(message.number);
      parcel.writeString(message.client_id);
      parcel.writeString(message.match_id);
      parcel.writeString(message.sender_id);
      parcel.writeString(message.receiver_id);
      parcel.writeString(message.from);
      parcel.writeString(message.message);
      parcel.writeString(message.media_file);
      parcel.writeString(message.image_url);
      parcel.writeString(message.tempPictureUri);
      parcel.writeInt(message.type);
      parcel.writeInt(message.status);
      parcel.writeLong(message.created_at);
      // Booleans go as ints 1 or 0, and read treats only 1 as true.
      parcel.writeInt(message.read ? 1 : 0);
      parcel.writeInt(message.typing ? 1 : 0);
      // info and extras go through Java serialization, so every PushInfo subtype and its field
      // values must be Serializable. A null is written and read back as null.
      parcel.writeSerializable(message.info);
      parcel.writeSerializable(message.extras);
    }
  }

  @Override
  public com.valrelor.android.models.chat.Message getParcel() {
    return message;
  }

  public static com.valrelor.android.models.chat.Message read(Parcel parcel, IdentityCollection identityMap) {
    com.valrelor.android.models.chat.Message message;
    int identity = parcel.readInt();
    // A number already seen refers back to a Message read earlier in this parcel, which is
    // returned as it is. A number that is still only reserved means its Message is still being
    // built, so reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valrelor.android.models.chat.Message)identityMap.get(identity);
    } else {
      // The slot is reserved, and then filled with the new Message before any field is read.
      int id = identityMap.reserve();
      message = new com.valrelor.android.models.chat.Message();
      identityMap.put(id, message);
      message.internalId = parcel.readLong();
      message.id = parcel.readLong();
      message.number = parcel.readLong();
      message.client_id = parcel.readString();
      message.match_id = parcel.readString();
      message.sender_id = parcel.readString();
      message.receiver_id = parcel.readString();
      message.from = parcel.readString();
      message.message = parcel.readString();
      message.media_file = parcel.readString();
      message.image_url = parcel.readString();
      message.tempPictureUri = parcel.readString();
      message.type = parcel.readInt();
      message.status = parcel.readInt();
      message.created_at = parcel.readLong();
      message.read = parcel.readInt() == 1;
      message.typing = parcel.readInt() == 1;
      message.info = (com.valrelor.android.models.chat.PushInfo) parcel.readSerializable();
      message.extras = (java.util.HashMap<String, Integer>) parcel.readSerializable();
      identityMap.put(identity, message);
    }
    return message;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
